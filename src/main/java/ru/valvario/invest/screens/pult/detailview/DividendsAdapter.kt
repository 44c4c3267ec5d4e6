/*
 * Shows a list of dividends with a fixed header row, then a row of column titles, then one row per
 * dividend. getItemViewType gives positions 0 and 1 to the two header kinds and every later
 * position to a data row, which reads the list at position minus two. onCreateViewHolder uses the
 * header layout only for position 0, so the column titles and the data rows share the row layout
 * and the DividendData holder. Data rows show the date, amount and yield, and rows dated before
 * the start of the current day are drawn in a subdued color.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.valvario.feedLib.utils.NumberFormatter
import ru.valvario.invest.R
import ru.valvario.invest.screens.pult.tickers.models.DividendModel

class DividendsAdapter(
    private val dividends: List<DividendModel>
) : RecyclerView.Adapter<DividendsViewHolder>() {

    companion object {
        private const val ITEM_HEADER = 1
        private const val ITEM_COLUMN_HEADER = 2
        private const val ITEM_DATA = 3
        /**
         * One formatter is shared by every adapter instance; it prints the day, the full month
         * name in Russian and a four-digit year.
         */
        private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("ru"))
    }

    // Start of the current day; dividends dated before it are shown dimmed
    private val todayLimit: Long

    /**
     * The boundary is computed once, when the adapter is built, so an adapter kept past midnight
     * still compares against the earlier day's start.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        todayLimit = calendar.time.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividendsViewHolder {
        val layout = when (viewType) {
            ITEM_HEADER -> R.layout.view_dividends_header
            else -> R.layout.view_dividends_row
        }
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layout, parent, false)
        // Column headers fall into the else branch on purpose, which is why onBindViewHolder can
        // cast that holder to DividendData.
        return when (viewType) {
            ITEM_HEADER -> DividendsHeader(view)
            else -> DividendData(view)
        }
    }

    override fun onBindViewHolder(holder: DividendsViewHolder, position: Int) {
        // The ITEM_HEADER row is not bound here, so all of its content comes from its layout.
        when (getItemViewType(position)) {
            ITEM_COLUMN_HEADER -> bindColumnHeaders(holder as DividendData)
            // The first two rows are the header and the column headers
            ITEM_DATA -> bindDataColumn(holder as DividendData, dividends[position - 2])
        }
    }

    /**
     * The model's date is passed to Date(long), so it is read as epoch milliseconds.
     */
    private fun bindDataColumn(dividendData: DividendData, dividendsModel: DividendModel) {
        val root = dividendData.itemView
        val dateView: TextView = root.findViewById(R.id.tvDate)
        val date = Date(dividendsModel.date)
        dateView.text = dateFormat.format(date)

        val amountView: TextView = root.findViewById(R.id.tvAmount)
        amountView.text = NumberFormatter.price(dividendsModel.currency, dividendsModel.amount)

        val yieldView: TextView = root.findViewById(R.id.tvYield)
        yieldView.text = NumberFormatter.percent(dividendsModel.`yield`)

        // Only dates strictly before midnight count as past, so a dividend dated exactly at
        // today's start is still drawn white.
        val colorId = if (dividendsModel.date < todayLimit) {
            R.color.pult_subtitle
        } else {
            R.color.rbc_white
        }
        setColor(root, colorId)
    }

    /**
     * Reuses the data row's three text views to show the column titles, always in white.
     */
    private fun bindColumnHeaders(dividendData: DividendData) {
        val root = dividendData.itemView

        val dateView: TextView = root.findViewById(R.id.tvDate)
        dateView.text = root.context.getString(R.string.date)

        val amountView: TextView = root.findViewById(R.id.tvAmount)
        amountView.text = root.context.getString(R.string.amount)

        val yieldView: TextView = root.findViewById(R.id.tvYield)
        yieldView.text = root.context.getString(R.string.`yield`)

        setColor(root, R.color.rbc_white)
    }

    /**
     * Looks up all three text views on each call and gives them one color, so every cell in a row
     * shares a color.
     */
    private fun setColor(view: View, colorRes: Int) {
        listOf<TextView>(
            view.findViewById(R.id.tvDate),
            view.findViewById(R.id.tvAmount),
            view.findViewById(R.id.tvYield)
        ).forEach {
            it.setTextColor(ContextCompat.getColor(view.context, colorRes))
        }
    }

    override fun getItemCount(): Int {
        // The two extra rows are the headers, so an empty list still shows two rows.
        return dividends.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ITEM_HEADER
            1 -> ITEM_COLUMN_HEADER
            else -> ITEM_DATA
        }
    }

}
