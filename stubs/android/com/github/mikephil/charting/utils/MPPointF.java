/*
 * Stand-in for the chart library's MPPointF (MPAndroidChart is not served here), written for this
 * project: a plain point in pixels.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
