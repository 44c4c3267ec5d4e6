/*
 * Stand-in for the chart library's BarChart (MPAndroidChart is not served here), written for this
 * project: draws each entry as a bar from 0 to its value, barWidth wide and centred on its x.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * Always pads the x range by half a bar width; MPAndroidChart's BarChart does this only after
     * setFitBars(true).
     */
    @Override
    protected float getXChartMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float getXChartMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean isZeroInYRange() {
        return true;
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            float[] tops = new float[entries.size() * 2];
            for (int i = 0; i < entries.size(); i++) {
                float[] rect = barRect(entries.get(i));
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(rect[0], rect[1], rect[2], rect[3], mRenderPaint);
                tops[2 * i] = (rect[0] + rect[2]) / 2f;
                tops[2 * i + 1] = rect[1];
            }
            drawValues(c, set, tops);
        }
    }

    /** Darkens the selected bar. */
    @Override
    protected void drawHighlight(Canvas c, Highlight h, float[] px) {
        // Fills a fixed translucent black over the bar, ignoring the data set's highlight colour,
        // which MPAndroidChart uses.
        float[] rect = barRect(new BarEntry(h.getX(), h.getY()));
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(Color.argb(120, 0, 0, 0));
        c.drawRect(rect[0], rect[1], rect[2], rect[3], mRenderPaint);
    }

    /** Pixel rectangle of a bar as left, top, right, bottom. */
    private float[] barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float[] px = {e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f)};
        mTransformer.pointValuesToPixel(px);
        return px;
    }
}
