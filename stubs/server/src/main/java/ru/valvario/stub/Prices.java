// Stand-in for the app's backend, written for local runs and tests: made-up quotes. Every price is a
// smooth, deterministic function of the ticker id and the time, so no price history is stored.
package ru.valvario.stub;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

final class Prices {
    static final long DAY = 86_400L;
    static final long YEAR = 31_557_600L;
    static final ZoneOffset MSK = ZoneOffset.ofHours(3);

    private Prices() {
    }

    /**
     * Unrounded value at epoch second t: a slow cycle, a monthly wave, a few-day wave, intraday noise and
     * a drift, all scaled by the volatility.
     */
    static double raw(int id, double base, double vol, long t) {
        double y = t / (double) YEAR;
        double d = t / (double) DAY;
        double v = 1 + vol * (0.12 * Math.sin(2 * Math.PI * y / 1.7 + id)
                + 0.06 * Math.sin(2 * Math.PI * d / 47 + 2.3 * id)
                + 0.02 * Math.sin(2 * Math.PI * d / 3.1 + 0.7 * id)
                + 0.004 * Math.sin(2 * Math.PI * d * 7.3 + 1.3 * id));
        double drift = vol * ((id * 37) % 11 - 5) / 100.0;
        return base * v * (1 + drift * (y - 55.0));
    }

    static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }

    static double raw(JsonObject tk, long t) {
        double vol = tk.has("volatility") ? tk.get("volatility").getAsDouble() : 1.0;
        return raw(tk.get("id").getAsInt(), tk.get("base").getAsDouble(), vol, t);
    }

    static int decimals(JsonObject tk) {
        return tk.has("decimals") ? tk.get("decimals").getAsInt() : 2;
    }

    static double price(JsonObject tk, long t) {
        return round(raw(tk, t), decimals(tk));
    }

    /** Change in percent against the value one day earlier. */
    static double change(JsonObject tk, long now) {
        double prev = raw(tk, now - DAY);
        return round((raw(tk, now) - prev) / prev * 100, 2);
    }

    /** Start of the current day in Moscow time, as epoch seconds. */
    static long dayStart(long now) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(now), MSK).atStartOfDay(MSK).toEpochSecond();
    }

    /** The latest trading session that has started: 10:00 to 18:50 Moscow time. */
    static long[] session(long now) {
        long start = dayStart(now) + 10 * 3600;
        if (start > now) {
            start -= DAY;
        }
        return new long[]{start, start + 8 * 3600 + 50 * 60};
    }

    /** Span in seconds of a graph period, or -1 when the period is unknown. */
    static long span(String period) {
        switch (period) {
            case "D": return DAY;
            case "W": return 7 * DAY;
            case "M": return 30 * DAY;
            case "6M": return 182 * DAY;
            case "Y": return 365 * DAY;
            case "5Y": return 5 * 365 * DAY;
            default: return -1;
        }
    }

    static long step(String period) {
        switch (period) {
            case "D": return 600;
            case "W": return 3600;
            case "M": return 4 * 3600;
            case "6M":
            case "Y": return DAY;
            default: return 7 * DAY;
        }
    }

    /** Points [ts, value] from 'from' to 'to', never before the ticker's history starts; the last point is at 'to'. */
    static List<double[]> points(JsonObject tk, long from, long to, long step) {
        double years = tk.has("history_years") ? tk.get("history_years").getAsDouble() : 10;
        long listed = to - (long) (years * YEAR);
        long t = Math.max(from, listed);
        t = (t + step - 1) / step * step;
        List<double[]> out = new ArrayList<>();
        for (; t < to; t += step) {
            out.add(new double[]{t, price(tk, t)});
        }
        out.add(new double[]{to, price(tk, to)});
        return out;
    }
}
