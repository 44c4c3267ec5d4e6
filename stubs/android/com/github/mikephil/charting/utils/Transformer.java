/*
 * Stand-in for the chart library's Transformer (MPAndroidChart is not served here), written for
 * this project. It maps data values to pixels: the value range is scaled onto the content
 * rectangle (y growing upwards), then the touch matrix applies zoom and scroll.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** xMin maps to the content's left edge and yMax to its top edge. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float yMax, float deltaY) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMax);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Turns (x, y) value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] += mViewPortHandler.contentLeft();
            pts[i + 1] += mViewPortHandler.contentTop();
        }
    }

    /** Turns (x, y) pixel pairs into value pairs in place. */
    public void pixelsToValue(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] -= mViewPortHandler.contentLeft();
            pts[i + 1] -= mViewPortHandler.contentTop();
        }
        mViewPortHandler.getMatrixTouch().invert(mInverse);
        mInverse.mapPoints(pts);
        mMatrixValueToPx.invert(mInverse);
        mInverse.mapPoints(pts);
    }
}
