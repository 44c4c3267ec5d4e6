/*
 * Renders an inline table block inside a recycler item and keeps it interactive. bind takes the
 * columns and rows from the block, derives the base table width and calls makeTable. makeTable
 * clears the table layout and rebuilds a header row, one row of cells per table row and, for shown
 * rows, a description view beneath. The holder listens to every header and cell: a cell tap flips
 * a row's shown flag, a header tap re-sorts the rows, and both rebuild the whole table. bind must
 * run before either callback, since both rely on columns, rows and initialTableWidth.
 */
package ru.valvario.feedLib.news.presentation.holder.table;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.valvario.feedLib.InlineTableBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.InlineTableBodyPart;
import ru.valvario.feedLib.news.model.bodypart.element.InlineTable;
import ru.valvario.feedLib.news.model.bodypart.element.TableColumn;
import ru.valvario.feedLib.news.model.bodypart.element.TableRow;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;

public class TableHolder extends RecyclerView.ViewHolder implements TableCell.TableCellListener, TableHeader.TableHeaderListener {
    private static final String TAG = "TableHolder";

    List<TableColumn> columns;
    List<TableRow> rows;
    private NewsBlockAdapter.OnSpanClickListener linkSpanClickListener;
    /**
     * Starts at 0, so the first header is highlighted before any sort, while the rows keep their
     * given order until sortRows runs.
     */
    int sortColumIndex = 0;
    boolean ascending = true;
    private LinearLayout.LayoutParams linearLayoutParams;
    /**
     * Read once from the default display in the constructor and used by every bind.
     */
    int displayWidth;

    public TableHolder(View view, NewsBlockAdapter.OnSpanClickListener listener) {
        super(view);
        this.linkSpanClickListener = listener;
        this.linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        displayWidth = dm.widthPixels;
    }

    int initialTableWidth;

    public void bind(InlineTableBlock inlineTableBlock) {
        InlineTableBodyPart inlineTableBodyPart = (InlineTableBodyPart)inlineTableBlock.getBodyPart();
        InlineTable table = inlineTableBodyPart.getInlineTable();
        columns = table.getColumns();
        rows = table.getRows();

        int dimens = (int)itemView.getContext().getResources().getDimension(R.dimen.table_cell_min_width);
        int maxWidth = (int)(displayWidth * .85);
        int fullMaxWidthInCells = maxWidth / dimens;
        int fullTableWidth = columns.size();
        // Worked example: displayWidth 1080 gives maxWidth 918. With a min cell width of 200,
        // 918/200 = 4 cells fit and 918/4 = 229 per cell. Three columns then give 687, which
        // headers and cells split by each column's percent.
        initialTableWidth = maxWidth / fullMaxWidthInCells * fullTableWidth;

        makeTable();

        itemView.findViewById(R.id.table_wrapper).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.table_layout).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.divider_top).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.divider_bottom).setVisibility(View.VISIBLE);
    }

    void makeTable() {
        ((LinearLayout)itemView.findViewById(R.id.table_layout)).removeAllViews();

        LinearLayout row = new LinearLayout(itemView.getContext());
        row.setLayoutParams(linearLayoutParams);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < columns.size(); i++) {

            TableColumn column = columns.get(i);
            boolean is_sort_column = i == sortColumIndex;

            TableHeader tableHeader = new TableHeader(itemView.getContext());
            tableHeader.setup(column, is_sort_column, ascending, i);
            tableHeader.setupWidth(initialTableWidth, column.getWidth());
            tableHeader.setOnHeaderListener(this);
            row.addView(tableHeader);
        }
        ((LinearLayout)itemView.findViewById(R.id.table_layout)).addView(row);

        for (int n = 0; n < rows.size(); n++) {

            TableRow tableRow = rows.get(n);

            row = new LinearLayout(itemView.getContext());
            row.setLayoutParams(linearLayoutParams);
            row.setOrientation(LinearLayout.HORIZONTAL);

            String[] values = tableRow.getValues();
            // Cells follow the row's values, so a row must not have more values than there are
            // columns, or columns.get throws.
            for (int i = 0; i < values.length; i++) {

                TableColumn column = columns.get(i);

                TableCell tableCell = new TableCell(itemView.getContext());
                // The row index n is the row's current position in rows, and it stays valid
                // because every sort or toggle rebuilds all cells.
                tableCell.setup(values[i], tableRow.getStyle(), column.getStyle(), column.isToggle(), tableRow.is_shown(), n);
                tableCell.setupWidth(initialTableWidth, column.getWidth());
                tableCell.setOnCellListener(this);
                row.addView(tableCell);
            }
            ((LinearLayout)itemView.findViewById(R.id.table_layout)).addView(row);

            String description = tableRow.getDescription();
            // Descriptions appear only for rows marked shown, and toggleDescription flips that
            // flag.
            if (description != null && !description.isEmpty() && tableRow.is_shown()) {
                TableRowDescription tableRowDescription = new TableRowDescription(itemView.getContext());
                tableRowDescription.setup(description, linkSpanClickListener);
                ((LinearLayout)itemView.findViewById(R.id.table_layout)).addView(tableRowDescription);
            }
        }
    }

    public void toggleDescription(int n) {
        rows.get(n).setIs_shown(!rows.get(n).is_shown());
        makeTable();
    }

    @Override
    public void sortRows(int column) {
        // A header other than the current sort column starts ascending, and tapping the current
        // one again flips the direction.
        ascending = sortColumIndex != column || !ascending;
        sortColumIndex = column;

        // Sorts the rows list in place by the tapped column's strings, ignoring case, so numbers
        // sort as text and "10" comes before "9".
        Collections.sort(rows, (row1, row2) -> {
            String value1 = row1.getValues()[column];
            String value2 = row2.getValues()[column];
            return value1.compareToIgnoreCase(value2);
        });

        if (!ascending) {
            Collections.reverse(rows);
        }

        makeTable();
    }
}
