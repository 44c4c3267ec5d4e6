/*
 * Stand-in for the chart library's YAxisRenderer (MPAndroidChart is not served here), written for
 * this project: draws a y axis line, its horizontal grid lines, the zero line and the labels
 * beside the content area.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Gap between the labels and the content area, in pixels. */
    protected final float mLabelOffset = Utils.convertDpToPixel(5f);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /** Label positions for the y values between min and max, the range on screen. */
    public void computeAxis(float min, float max) {
        // Takes the given range as is; when zoomed in, the library instead reads the visible range
        // back from the content edges through the transformer.
        mYAxis.computeEntries(min, max);
    }

    /**
     * Width of the widest label over the axis' whole range plus the gap, which the chart keeps
     * free beside the content area; 0 when the labels are off.
     */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mYAxis.computeEntries(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum);
        float width = 0f;
        for (float value : mYAxis.mEntries) {
            width = Math.max(width, mAxisLabelPaint.measureText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis)));
        }
        return width + mLabelOffset;
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mYAxis.getAxisLineDashPathEffect());
        float x = isLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setTextAlign(isLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels always sit outside the content area; the library can also put them inside it.
        float x = isLeft()
                ? mViewPortHandler.contentLeft() - mLabelOffset
                : mViewPortHandler.contentRight() + mLabelOffset;
        // Centres the text vertically on the value.
        float shift = Utils.calcTextHeight(mAxisLabelPaint) / 2f - mAxisLabelPaint.getFontMetrics().descent;

        for (float value : mYAxis.mEntries) {
            float[] pts = {0f, value};
            mTrans.pointValuesToPixel(pts);
            if (pts[1] < mViewPortHandler.contentTop() || pts[1] > mViewPortHandler.contentBottom()) {
                continue;
            }
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), x, pts[1] + shift, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            for (float value : mYAxis.mEntries) {
                drawHorizontalLine(c, value, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            mGridPaint.setColor(mYAxis.getZeroLineColor());
            // Uses the grid line width; the library has a separate width for the zero line.
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(null);
            drawHorizontalLine(c, 0f, mGridPaint);
        }
    }

    private void drawHorizontalLine(Canvas c, float value, Paint paint) {
        float[] pts = {0f, value};
        mTrans.pointValuesToPixel(pts);
        if (pts[1] < mViewPortHandler.contentTop() || pts[1] > mViewPortHandler.contentBottom()) {
            return;
        }
        c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], paint);
    }

    private boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }
}
