/*
 * A table data cell: a horizontal layout holding a weighted text view and a square toggle icon.
 * TableHolder creates one per value and calls setup to style it by row style, column style and
 * toggle state. It then sets the cell's width as a share of the table width and registers itself
 * as the listener that a tap sends the row index to.
 */
package ru.valvario.feedLib.news.presentation.holder.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.element.TableCellStyle;

public class TableCell extends LinearLayout {

    private static final int TEXT_SIZE = 13;
    private static final int TEXT_SPECIAL_SIZE = 18;

    TextView textView;
    ImageView toggleView;
    TableCellListener listener;
    /**
     * Row index of this cell, passed back to the listener on tap.
     */
    int index;

    interface TableCellListener {
        void toggleDescription(int rowIndex);
    }

    public TableCell(Context context) {
        super(context);
        init(context);
    }

    public TableCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        int padding = (int)context.getResources().getDimension(R.dimen.table_cell_padding);
        setPadding(padding, padding, padding, padding);
        // Weight 1 lets the text take whatever width the fixed-size toggle icon leaves.
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
        textView = new TextView(context);
        textView.setLayoutParams(params);

        int dimens = (int)context.getResources().getDimension(R.dimen.table_cell_toggle_width);
        toggleView = new ImageView(context);
        toggleView.setLayoutParams(new LayoutParams(dimens, dimens));

        addView(textView);
        addView(toggleView);
    }

    void setup(String text, TableCellStyle rowStyle, TableCellStyle columnStyle, boolean toggle, boolean row_shown, int rowIndex) {
        index = rowIndex;
        textView.setText(text);
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(getContext().getResources().getColor(R.color.title_text_color));
        // A SPECIAL style on either the row or the column enlarges the text and switches its
        // color.
        if (rowStyle == TableCellStyle.SPECIAL || columnStyle == TableCellStyle.SPECIAL) {
            textView.setTextSize(TEXT_SPECIAL_SIZE);
            textView.setTextColor(getContext().getResources().getColor(R.color.table_special_text));
        }
        // The toggle color is set after the special color, so it wins in a toggle column. The
        // listener is read only at click time, so setOnCellListener may come after setup.
        if (toggle) {
            textView.setTextColor(getContext().getResources().getColor(R.color.rbc_green));
            setOnClickListener(v -> listener.toggleDescription(index));
            toggleView.setVisibility(VISIBLE);
            // row_shown picks the minus icon for a row whose description is shown and the plus
            // icon for a collapsed one.
            if (row_shown) {
                toggleView.setImageResource(R.drawable.ic_table_minus);
            } else {
                toggleView.setImageDrawable(getContext().getDrawable(R.drawable.ic_table_plus));
            }
        } else {
            toggleView.setVisibility(GONE);
        }
    }

    /**
     * widthIn100 is the width of the whole table and percent is the column's share, so 687 at 40
     * gives (int)274.8 = 274 pixels.
     */
    void setupWidth(int widthIn100, double percent) {
        LinearLayout.LayoutParams params = new LayoutParams((int)(widthIn100 * percent / 100), LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
    }

    void setOnCellListener(TableCellListener listener) {
        this.listener = listener;
    }
}
