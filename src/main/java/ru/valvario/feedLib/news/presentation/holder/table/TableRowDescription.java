/*
 * A padded, tinted vertical container holding one full-width text view that shows a table row's
 * description. TableHolder creates it under a shown row and calls setup. setup converts the
 * description with StringUtils.getSpannableWithRbcSpans, passing the link click listener and a
 * PicassoImageGetter tied to this text view, and sets the result as spannable text.
 */
package ru.valvario.feedLib.news.presentation.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;
import ru.valvario.feedLib.utils.StringUtils;
import ru.valvario.feedLib.viewcontrol.PicassoImageGetter;

public class TableRowDescription extends LinearLayout {

    private static final int TEXT_SIZE = 13;

    TextView textView;

    public TableRowDescription(Context context) {
        super(context);
        init(context);
    }

    public TableRowDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(getContext().getResources().getColor(R.color.table_row_description_background));
        setOrientation(VERTICAL);
        int padding_to_left_and_right = (int)context.getResources().getDimension(R.dimen.table_description_padding_left_and_right);
        int padding_top =  (int)context.getResources().getDimension(R.dimen.table_description_padding_top);
        int padding_bottom = (int)context.getResources().getDimension(R.dimen.table_description_padding_bottom);
        // The same padding goes on the left and right sides, with separate values for top and
        // bottom.
        setPadding(padding_to_left_and_right, padding_top, padding_to_left_and_right, padding_bottom);
        textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textView);
    }

    void setup(String description, NewsBlockAdapter.OnSpanClickListener linkSpanClickListener) {
        PicassoImageGetter imageGetter = new PicassoImageGetter(textView, getContext());
        CharSequence html = StringUtils.getSpannableWithRbcSpans(description, linkSpanClickListener, imageGetter);
        // BufferType.SPANNABLE keeps the returned spans on the text view.
        textView.setText(html, TextView.BufferType.SPANNABLE);
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));
    }

}
