/*
 * Stand-in for the chart library's XAxisRenderer (MPAndroidChart is not served here), written for
 * this project: draws the x axis line, its vertical grid lines and its labels.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Gap between the labels and the content area, in pixels. */
    protected final float mLabelOffset = Utils.convertDpToPixel(4f);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Label positions for the x values between min and max, the range on screen. */
    public void computeAxis(float min, float max) {
        mXAxis.computeEntries(min, max);
    }

    /** Height the labels take above or below the content area; 0 when they are off. */
    public float getRequiredHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        return Utils.calcTextHeight(mAxisLabelPaint) + mLabelOffset;
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());

        if (drawsOnTop()) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (drawsOnBottom()) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        XAxis.XAxisPosition position = mXAxis.getPosition();

        for (float value : mXAxis.mEntries) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            if (pts[0] < mViewPortHandler.contentLeft() || pts[0] > mViewPortHandler.contentRight()) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (drawsOnTop()) {
                // Outside: the text ends above the content; inside: it starts below its top.
                float baseline = position == XAxis.XAxisPosition.TOP_INSIDE
                        ? mViewPortHandler.contentTop() + mLabelOffset - metrics.ascent
                        : mViewPortHandler.contentTop() - mLabelOffset - metrics.descent;
                c.drawText(label, pts[0], baseline, mAxisLabelPaint);
            }
            if (drawsOnBottom()) {
                float baseline = position == XAxis.XAxisPosition.BOTTOM_INSIDE
                        ? mViewPortHandler.contentBottom() - mLabelOffset - metrics.descent
                        : mViewPortHandler.contentBottom() + mLabelOffset - metrics.ascent;
                c.drawText(label, pts[0], baseline, mAxisLabelPaint);
            }
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());

        for (float value : mXAxis.mEntries) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            if (pts[0] < mViewPortHandler.contentLeft() || pts[0] > mViewPortHandler.contentRight()) {
                continue;
            }
            c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    /** True when the axis is drawn along the top edge (TOP, TOP_INSIDE or BOTH_SIDED). */
    public boolean drawsOnTop() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
    }

    /** True when the axis is drawn along the bottom edge (BOTTOM, BOTTOM_INSIDE or BOTH_SIDED). */
    public boolean drawsOnBottom() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
    }
}
