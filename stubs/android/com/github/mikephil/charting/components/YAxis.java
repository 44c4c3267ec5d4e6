/*
 * Stand-in for the chart library's YAxis (MPAndroidChart is not served here), written for this
 * project: a vertical axis on the left or right, its zero line and the free space it adds above
 * and below the data.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine = false;
    private int mZeroLineColor = Color.GRAY;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public YAxis(AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    /** Free space above the data, in percent of the data range. */
    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    /**
     * Sets the axis range from the data range plus the free space above and below; a bound that
     * is exactly 0 stays at 0, so bars start on the axis edge. Example: 0..100 with spaceTop 24
     * gives 0..124.
     */
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.max(Math.abs(dataMax), 1f);
        }
        mAxisMinimum = dataMin == 0f ? 0f : dataMin - range / 100f * mSpaceBottom;
        mAxisMaximum = dataMax == 0f && dataMin < 0f ? 0f : dataMax + range / 100f * mSpaceTop;
    }
}
