package ru.valvario.feedLib.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Density-independent pixels to pixels, e.g. 2 dp gives 4.0 px at density 2.
     */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
