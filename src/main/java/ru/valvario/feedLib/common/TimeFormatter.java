/*
 * Formats a millisecond duration as zero-padded minutes and seconds.
 */
package ru.valvario.feedLib.common;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeFormatter {
    private long timestamp;

    public TimeFormatter(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMinSecFormat() {
        // Seconds are total seconds minus the whole minutes, and minutes are not capped at 59:
        // 3725000 ms gives 62 minutes and 5 seconds, printed as "62:05".
        return String.format(
                new Locale("ru"),
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timestamp),
                TimeUnit.MILLISECONDS.toSeconds(timestamp) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timestamp))
        );
    }
}
