/*
 * Stand-in for the chart library's BarEntry (MPAndroidChart is not served here), written for this
 * project: one bar, drawn from 0 to y at position x.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
