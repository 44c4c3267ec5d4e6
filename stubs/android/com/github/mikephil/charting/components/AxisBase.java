/*
 * Stand-in for the chart library's AxisBase (MPAndroidChart is not served here), written for this
 * project: what an axis draws (line, grid, labels), how it looks, and the label values it
 * computes for the range on screen.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AxisBase extends ComponentBase {
    protected ValueFormatter mValueFormatter = new ValueFormatter() {
    };
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = Utils.convertDpToPixel(1f);
    protected DashPathEffect mGridDashPathEffect = null;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = Utils.convertDpToPixel(1f);
    protected DashPathEffect mAxisLineDashPathEffect = null;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected int mLabelCount = 6;

    /** Range of the whole data on this axis, set by the chart. */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    /** Label positions for the range last passed to computeEntries. */
    public float[] mEntries = new float[0];

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return mAxisLineDashPathEffect;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Labels sit halfway between two label positions instead of on them. */
    public boolean isCenterAxisLabels() {
        return mCenterAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    /** Smallest step between two labels, used while isGranularityEnabled. */
    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /** About how many labels the range on screen gets. */
    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    /**
     * Puts labels at round steps (1, 2 or 5 times a power of ten) so that about labelCount of them
     * cover min..max. Example: 0..19 with 6 labels gives a step of 5 and labels 0, 5, 10, 15.
     */
    public void computeEntries(float min, float max) {
        List<Float> entries = new ArrayList<>();
        double range = Math.abs(max - min);
        if (mLabelCount > 0 && range > 0 && !Double.isInfinite(range) && !Double.isNaN(range)) {
            double interval = range / mLabelCount;
            if (mGranularityEnabled && interval < mGranularity) {
                interval = mGranularity;
            }
            double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
            double normalized = interval / magnitude;
            interval = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
            double shift = mCenterAxisLabels ? interval / 2 : 0;
            double first = Math.ceil((Math.min(min, max) - shift) / interval) * interval + shift;
            for (double value = first; value <= Math.max(min, max); value += interval) {
                entries.add((float) value);
            }
        }
        mEntries = new float[entries.size()];
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = entries.get(i);
        }
    }
}
