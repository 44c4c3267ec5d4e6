/*
 * Stand-in for the chart library's ValueFormatter (MPAndroidChart is not served here), written
 * for this project: turns an axis value into its label text.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("#,##0.##");

    /** By default the number itself with up to two decimals, e.g. 1234.5 gives "1,234.5". */
    public String getAxisLabel(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}
