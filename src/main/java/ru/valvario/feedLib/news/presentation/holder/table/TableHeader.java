/*
 * A table column header: a horizontal layout with an arrow text view followed by the header text.
 * setup always shows the header in bold and tints the background of the current sort column. Only
 * when the column's sort value is not "off" does it underline the header, show an arrow and
 * install a click handler. A click reports the column index to the listener, which TableHolder
 * uses to re-sort and rebuild.
 */
package ru.valvario.feedLib.news.presentation.holder.table;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.element.TableColumn;

public class TableHeader extends LinearLayout {

    /**
     * Any other sort value, unknown ones included, marks the column as sortable, and getSort()
     * must not be null because equals is called on it.
     */
    private static final String SORT_OFF = "off";
    private static final int TEXT_SIZE = 13;

    TextView textView;
    TextView arrowView;
    TableHeaderListener listener;
    int columnIndex;

    interface TableHeaderListener {
        void sortRows(int column);
    }

    public TableHeader(Context context) {
        super(context);
        init(context);
    }

    public TableHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        int padding = (int)context.getResources().getDimension(R.dimen.table_cell_padding);
        setPadding(padding, padding, padding, padding);
        arrowView = new TextView(context);
        arrowView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(arrowView);
        textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textView);
    }

    void setup (TableColumn columnIn, boolean is_sort_column, boolean ascending, int columnIndexIn) {
        columnIndex = columnIndexIn;

        SpannableString text = new SpannableString(columnIn.getHeader());
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
        if (!columnIn.getSort().equals(SORT_OFF)) {
            text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        }
        // append adds to the view's existing text, which works because TableHolder builds a new
        // header on every rebuild.
        textView.append(text);
        String description = columnIn.getDescription();
        if (description != null && !description.isEmpty()) {
            textView.append("\n");
            textView.append(description);
        }
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));

        if (!columnIn.getSort().equals(SORT_OFF)) {
            // Every sortable column shows the down arrow, except the sort column in ascending
            // order, which shows the up arrow.
            String arrow = "\u25BC ";
            if (is_sort_column && ascending) {
                arrow = "\u25B2 ";
            }
            arrowView.setText(arrow);
            arrowView.setTextSize(TEXT_SIZE);
            arrowView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));
        } else {
            arrowView.setVisibility(GONE);
        }

        // Only the sort column gets a background, and there is no reset branch because headers are
        // created fresh on each rebuild.
        if (is_sort_column) {
            setBackgroundColor(getContext().getResources().getColor(R.color.table_header_sort_background));
        }

        if (!columnIn.getSort().equals(SORT_OFF)) {
            setOnClickListener(v -> listener.sortRows(columnIndex));
        }
    }

    /**
     * Uses the same width rule as TableCell.setupWidth, so headers line up with their column's
     * cells.
     */
    void setupWidth(int widthIn100, double percent) {
        LinearLayout.LayoutParams params = new LayoutParams((int)(widthIn100 * percent / 100), LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
    }

    void setOnHeaderListener(TableHeaderListener listener) {
        this.listener = listener;
    }

}
