/*
 * Stand-in for the chart library's chart base (MPAndroidChart is not served here), written for
 * this project. A View that scales its data onto the content area, draws the grid, the data, the
 * axes with their labels, the selected value and its marker, and can be scrolled and zoomed
 * horizontally through the touch matrix. Both y axes share the one y range of the data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData = null;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    protected final YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mTransformer);
    protected final YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mTransformer);

    /** Only switched on and off: this stand-in has no description text and draws no legend. */
    private final ComponentBase mDescription = new ComponentBase();
    private final ComponentBase mLegend = new ComponentBase();

    /** Offsets are kept in pixels; the setters take dp. */
    protected float mMinOffset = Utils.convertDpToPixel(8f);
    protected float mExtraLeftOffset = 0f;
    protected float mExtraTopOffset = 0f;
    protected float mExtraRightOffset = 0f;
    protected float mExtraBottomOffset = 0f;

    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final DecimalFormat mValueFormat = new DecimalFormat("#,##0.##");

    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawGridBackground = false;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    private Float mPendingMoveViewToX = null;

    protected Highlight mHighlight = null;
    private OnChartValueSelectedListener mSelectionListener = null;
    private MarkerView mMarker = null;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        setOnTouchListener(new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f));
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas c);

    /** Draws the selection of the highlighted value, whose pixel position is px. */
    protected abstract void drawHighlight(Canvas c, Highlight h, float[] px);

    /** Left end of the x range; bar charts add room for half a bar. */
    protected float getXChartMin() {
        return mData.getXMin();
    }

    protected float getXChartMax() {
        return mData.getXMax();
    }

    /** True for charts whose y range must reach 0, like bars that start there. */
    protected boolean isZeroInYRange() {
        return false;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Removes the data; the chart then shows the no-data text. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.mAxisMinimum = getXChartMin();
        mXAxis.mAxisMaximum = getXChartMax();
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (isZeroInYRange()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        prepareViewPort();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Both axes share one transformer, see the class comment. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mTransformer;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        prepareViewPort();
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Switches zooming on both axes. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** With pinch zoom both axes zoom together; otherwise each follows the fingers' spread along it. */
    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Least free space on each side of the content area, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = Utils.convertDpToPixel(minOffset);
        prepareViewPort();
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
        prepareViewPort();
    }

    /** In pixels. */
    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
        prepareViewPort();
    }

    /** The widest x range shown at once; more data can be scrolled to. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
        prepareViewPort();
    }

    /** The narrowest x range zooming in may show. */
    public void setVisibleXRangeMinimum(float range) {
        mVisibleXRangeMinimum = range;
        prepareViewPort();
    }

    /** Scrolls so that x value xValue is at the left edge; waits for the layout if there is none yet. */
    public void moveViewToX(float xValue) {
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            mPendingMoveViewToX = xValue;
            return;
        }
        float[] pts = {xValue, 0f};
        mTransformer.pointValuesToPixel(pts);
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postTranslate(mViewPortHandler.contentLeft() - pts[0], 0f);
        mViewPortHandler.refresh(matrix);
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** The entry nearest in x to the pixel position, or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float[] pts = {x, y};
        mTransformer.pixelsToValue(pts);
        Entry nearest = null;
        int nearestSet = -1;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                if (nearest == null || Math.abs(e.getX() - pts[0]) < Math.abs(nearest.getX() - pts[0])) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        return nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
    }

    /**
     * Selects the value (null selects nothing) and, if asked, tells the listener. Nothing happens
     * while the data has highlighting switched off.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        if (mData == null || !mData.isHighlightEnabled()) {
            return;
        }
        mHighlight = h;
        if (callListener && mSelectionListener != null) {
            Entry e = h == null ? null : getEntryForHighlight(h);
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    private Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        for (Entry e : mData.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    /** True when zoomed in, so a drag scrolls instead of selecting values. */
    public boolean canScroll() {
        return mViewPortHandler.getScaleX() > 1f || mViewPortHandler.getScaleY() > 1f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        prepareViewPort();
        if (mPendingMoveViewToX != null && mData != null) {
            float x = mPendingMoveViewToX;
            mPendingMoveViewToX = null;
            moveViewToX(x);
        }
    }

    /** Recomputes the content area, the value-to-pixel mapping and the zoom limits. */
    protected void prepareViewPort() {
        if (!mViewPortHandler.hasChartDimens()) {
            return;
        }
        float left = mMinOffset + mExtraLeftOffset + mAxisRendererLeft.getRequiredWidth();
        float right = mMinOffset + mExtraRightOffset + mAxisRendererRight.getRequiredWidth();
        float top = mMinOffset + mExtraTopOffset;
        float bottom = mMinOffset + mExtraBottomOffset;
        float labelHeight = mXAxisRenderer.getRequiredHeight();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            top += labelHeight;
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom += labelHeight;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);

        if (mData != null) {
            YAxis yAxis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
            float deltaX = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
            mTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, deltaX, yAxis.mAxisMaximum,
                    yAxis.mAxisMaximum - yAxis.mAxisMinimum);
            float minScaleX = deltaX / mVisibleXRangeMaximum;
            float maxScaleX = mVisibleXRangeMinimum > 0f ? deltaX / mVisibleXRangeMinimum : Float.MAX_VALUE;
            mViewPortHandler.setMinMaxScaleX(minScaleX, maxScaleX);
        }
        mViewPortHandler.refresh(new Matrix(mViewPortHandler.getMatrixTouch()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }

        // The value range now on screen, for placing the labels.
        float[] visible = {mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mTransformer.pixelsToValue(visible);
        mXAxisRenderer.computeAxis(visible[0], visible[2]);
        mAxisRendererLeft.computeAxis(visible[3], visible[1]);
        mAxisRendererRight.computeAxis(visible[3], visible[1]);

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        float[] highlightPx = null;
        if (mHighlight != null) {
            highlightPx = new float[]{mHighlight.getX(), mHighlight.getY()};
            mTransformer.pointValuesToPixel(highlightPx);
            drawHighlight(canvas, mHighlight, highlightPx);
        }
        canvas.restoreToCount(saveId);

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        if (mMarker != null && highlightPx != null) {
            mMarker.draw(canvas, highlightPx[0], highlightPx[1]);
        }
    }

    /** Writes each entry's y value above its point when the data set asks for it. */
    protected void drawValues(Canvas c, IDataSet<? extends Entry> set, float[] px) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        List<? extends Entry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            c.drawText(mValueFormat.format(entries.get(i).getY()), px[2 * i],
                    px[2 * i + 1] - Utils.convertDpToPixel(5f), mValuePaint);
        }
    }
}
