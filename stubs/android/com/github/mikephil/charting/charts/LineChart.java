/*
 * Stand-in for the chart library's LineChart (MPAndroidChart is not served here), written for
 * this project: draws each data set as a line through its points.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws each data set as a straight polyline with optional dots and value labels, and marks the
 * highlighted value with crosshair lines.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float[] px = new float[entries.size() * 2];
            for (int i = 0; i < entries.size(); i++) {
                px[2 * i] = entries.get(i).getX();
                px[2 * i + 1] = entries.get(i).getY();
            }
            mTransformer.pointValuesToPixel(px);

            Path path = new Path();
            path.moveTo(px[0], px[1]);
            for (int i = 1; i < entries.size(); i++) {
                path.lineTo(px[2 * i], px[2 * i + 1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor(0));
            c.drawPath(path, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < entries.size(); i++) {
                    mRenderPaint.setColor(set.getColor(i));
                    // Dots always have a 4 dp radius in this stub, while the library uses each
                    // data set's own circle radius.
                    c.drawCircle(px[2 * i], px[2 * i + 1], Utils.convertDpToPixel(4f), mRenderPaint);
                }
            }
            drawValues(c, set, px);
        }
    }

    /** A vertical line through the value, plus a horizontal one if the data set wants it. */
    @Override
    protected void drawHighlight(Canvas c, Highlight h, float[] px) {
        ILineDataSet set = mData.getDataSets().get(h.getDataSetIndex());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getHighLightColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
        c.drawLine(px[0], mViewPortHandler.contentTop(), px[0], mViewPortHandler.contentBottom(), mRenderPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), px[1], mViewPortHandler.contentRight(), px[1], mRenderPaint);
        }
    }
}
