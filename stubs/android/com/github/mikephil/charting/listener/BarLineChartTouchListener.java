/*
 * Stand-in for the chart library's BarLineChartTouchListener (MPAndroidChart is not served here),
 * written for this project. A tap selects the nearest value. A drag longer than the trigger
 * distance scrolls when the chart is zoomed in and selects values along the way otherwise. Two
 * fingers zoom and a double tap zooms in, each where the chart allows it.
 */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarLineChartTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int HIGHLIGHT = 2;
    private static final int ZOOM = 3;

    protected final Chart<?> mChart;
    protected final Matrix mMatrix;
    private final float mDragTriggerDist;
    private final Matrix mSavedMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private int mMode = NONE;
    private float mStartX;
    private float mStartY;
    private float mSavedSpanX;
    private float mSavedSpanY;
    private float mSavedSpan;

    /** dragTriggerDistance is in dp. */
    public BarLineChartTouchListener(Chart<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        mChart = chart;
        mMatrix = touchMatrix;
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
        mGestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Selects on every tap; the library does so only while highlighting per tap is
                // enabled.
                mChart.highlightValue(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mChart.isDoubleTapToZoomEnabled() && (mChart.isScaleXEnabled() || mChart.isScaleYEnabled())) {
                    ViewPortHandler handler = mChart.getViewPortHandler();
                    Matrix matrix = new Matrix(mMatrix);
                    matrix.postScale(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f,
                            e.getX() - handler.contentLeft(), e.getY() - handler.contentTop());
                    handler.refresh(matrix);
                    mChart.invalidate();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mChart.isTouchEnabled() || mChart.getData() == null) {
            return false;
        }
        mGestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSavedMatrix.set(mMatrix);
                mStartX = event.getX();
                mStartY = event.getY();
                mMode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (mChart.isScaleXEnabled() || mChart.isScaleYEnabled())) {
                    mSavedMatrix.set(mMatrix);
                    mSavedSpanX = Math.abs(event.getX(0) - event.getX(1));
                    mSavedSpanY = Math.abs(event.getY(0) - event.getY(1));
                    mSavedSpan = (float) Math.hypot(mSavedSpanX, mSavedSpanY);
                    // Without pinch zoom each axis later scales by its own span ratio; the library
                    // then zooms only the axis with the wider finger span.
                    mMode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == NONE && Math.hypot(event.getX() - mStartX, event.getY() - mStartY) > mDragTriggerDist) {
                    // Neither whether dragging is enabled nor whether highlighting per drag is
                    // enabled is checked here, unlike in the library.
                    mMode = mChart.canScroll() ? DRAG : HIGHLIGHT;
                }
                if (mMode == ZOOM) {
                    zoom(event);
                } else if (mMode == DRAG) {
                    drag(event);
                } else if (mMode == HIGHLIGHT) {
                    mChart.highlightValue(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting ends the gesture at once; the library can let a drag coast on with
                // deceleration.
                mMode = NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private void drag(MotionEvent event) {
        Matrix matrix = new Matrix(mSavedMatrix);
        matrix.postTranslate(event.getX() - mStartX, event.getY() - mStartY);
        mChart.getViewPortHandler().refresh(matrix);
        mChart.invalidate();
    }

    private void zoom(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }
        float spanX = Math.abs(event.getX(0) - event.getX(1));
        float spanY = Math.abs(event.getY(0) - event.getY(1));
        float span = (float) Math.hypot(spanX, spanY);
        float scaleX;
        float scaleY;
        if (mChart.isPinchZoomEnabled()) {
            scaleX = scaleY = mSavedSpan > 0f ? span / mSavedSpan : 1f;
        } else {
            scaleX = mSavedSpanX > 0f ? spanX / mSavedSpanX : 1f;
            scaleY = mSavedSpanY > 0f ? spanY / mSavedSpanY : 1f;
        }
        ViewPortHandler handler = mChart.getViewPortHandler();
        Matrix matrix = new Matrix(mSavedMatrix);
        matrix.postScale(mChart.isScaleXEnabled() ? scaleX : 1f, mChart.isScaleYEnabled() ? scaleY : 1f,
                (event.getX(0) + event.getX(1)) / 2f - handler.contentLeft(),
                (event.getY(0) + event.getY(1)) / 2f - handler.contentTop());
        handler.refresh(matrix);
        mChart.invalidate();
    }
}
