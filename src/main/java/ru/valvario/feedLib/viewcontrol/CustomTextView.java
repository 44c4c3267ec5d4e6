package ru.valvario.feedLib.viewcontrol;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Замена TextView с отключённым внутренним отступом шрифта.
 * <p/>
 * Верхний и нижний отступы LayoutParams корректируются
 * по метрикам шрифта в переопределённом setLayoutParams.
 */

public class CustomTextView extends AppCompatTextView {

    /**
     * Unadjusted margins from the last setLayoutParams call. Adjustments always start from these
     * values, so repeated calls do not accumulate.
     */
    private int defaultTopMargin;
    private int defaultBottomMargin;

    /**
     * Margins last written by adjustmentMargins.
     */
    private int appliedTopMargin;
    private int appliedBottomMargin;

    public CustomTextView(Context context) {
        super(context);
        setup();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        // Without font padding the view spans ascent to descent, which the margin adjustment
        // relies on.
        setIncludeFontPadding(false);
    }

    /**
     * Получить высоту заглавной буквы со знаком минус
     *
     * @return int
     */
    private int getCapHeight() {
        Rect rect = new Rect();
        Paint textPaint = getPaint();
        // "T" has no descender, so its bounds height is the cap height.
        String testText = "T";

        textPaint.getTextBounds(testText, 0, testText.length(), rect);

        // Negated to match the sign of ascent, which is negative above the baseline.
        return -rect.height();
    }

    /**
     * сохранение исходных отступов для последующей корректировки
     *
     * @param params LayoutParams
     */
    private void setDefaultMargins(ViewGroup.LayoutParams params) {
        // params must be MarginLayoutParams, otherwise a ClassCastException is thrown.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;

        // The same params still holding the adjusted margins: keep the stored defaults.
        if (marginParams == getLayoutParams()
                && marginParams.topMargin == appliedTopMargin
                && marginParams.bottomMargin == appliedBottomMargin) {
            return;
        }

        defaultBottomMargin = marginParams.bottomMargin;
        defaultTopMargin = marginParams.topMargin;
    }

    /**
     * Скорректировать верхний и нижний отступы по метрикам шрифта
     *
     * @param params LayoutParams
     */
    private void adjustmentMargins(ViewGroup.LayoutParams params) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;

        Paint.FontMetricsInt fontMetricsInt = getPaint().getFontMetricsInt();

        int ascent = fontMetricsInt.ascent;
        int descent = fontMetricsInt.descent;
        int capHeight = getCapHeight();

        // Top moves up by the gap between ascent and cap height: ascent -30 and cap height 21 give
        // default - 9. The bottom drops the descent: descent 8 gives default - 8.
        int adjustedTopMargin = defaultTopMargin + (ascent - capHeight);
        int adjustedBottonMargin = defaultBottomMargin - descent;

        marginParams.topMargin = adjustedTopMargin;
        marginParams.bottomMargin = adjustedBottonMargin;
        appliedTopMargin = adjustedTopMargin;
        appliedBottomMargin = adjustedBottonMargin;
    }

    /**
     * Установить шрифт и пересчитать отступы.
     *
     * @param tf Typeface
     */
    public void setTypefaceWithAdjustmentMargins(Typeface tf) {
        setTypeface(tf);
        // Recomputes from the stored defaults because a new typeface changes the metrics. If
        // setLayoutParams has not run yet, the defaults are 0.
        adjustmentMargins(getLayoutParams());
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

    /**
     * Сохраняет исходные отступы и пересчитывает их
     * по метрикам шрифта перед установкой LayoutParams.
     *
     * @param params LayoutParams
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Defaults are saved before adjusting so they hold the unadjusted margins.
        setDefaultMargins(params);
        adjustmentMargins(params);
        super.setLayoutParams(params);
    }
}
