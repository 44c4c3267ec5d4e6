/*
 * Shows a list of favourite tickers in a RecyclerView, switching every row between a read-only
 * quote view and an edit view with subscribe and pin controls. setData replaces the list through a
 * DiffUtil pass keyed on emitbaseId and rebuilds the set of pinned ids from the models. Each
 * holder reports taps through position lambdas built in onCreateViewHolder and a pin lambda passed
 * to bind. The adapter turns these into model copies with the changed flag and hands them to
 * IFavoriteTickersListener. Taps never edit the adapter's list; they change only the pinned set
 * and the holder's button state until setData supplies new models.
 */
package ru.valvario.invest.screens.pult.tickers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.dpToPx
import ru.valvario.invest.screens.pult.tickers.models.TickerModel

class FavoriteTickersAdapter(
    private val listener: IFavoriteTickersListener
) : RecyclerView.Adapter<FavoriteTickersAdapter.TickerViewHolder>() {

    /**
     * Subscription and pin callbacks receive copies with the changed flag already applied, while
     * onSubscriptionNameClick gets the stored model unchanged.
     */
    interface IFavoriteTickersListener {
        fun onSubscriptionStatusChanged(tickerModel: TickerModel)
        fun onSubscriptionNameClick(tickerModel: TickerModel)
        fun onPinBtnClick(tickerModel: TickerModel)
    }

    /**
     * Current list, replaced only by setData and never edited in place; every callback indexes it
     * by adapter position.
     */
    private var data: List<TickerModel> = ArrayList()

    /**
     * emitbaseIds shown as pinned, rebuilt from isPinned on each setData and then edited by pin
     * taps, which may add only while it holds fewer than 5 ids.
     */
    private var pinned = mutableSetOf<Int>()

    /**
     * true shows the quote block and hides the pin icon and subscribe button; false does the
     * opposite.
     */
    var viewOnlyMode = true

    /**
     * Rebinds every row because visibility for the mode is applied only in bind.
     */
    fun changeViewMode() {
        viewOnlyMode = !viewOnlyMode
        notifyDataSetChanged()
    }

    fun setData(data: List<TickerModel>) {
        // Pinned ids come from the incoming models, discarding local pin taps made since the last
        // call, and are set before the diff so rebinding reads the new pin state.
        pinned = data.filter { it.additionDataModel.isPinned }.map(TickerModel::emitbaseId).toMutableSet()

        // Both lists are copied so later changes to the caller's list cannot alter what the diff
        // compared.
        val oldData = this.data.toList()
        val newData = data.toList()
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            DiffCallback(
                newData,
                oldData
            )
        )
        // this.data is assigned right after dispatch, so the stored list and the dispatched
        // updates describe the same newData.
        diffResult.dispatchUpdatesTo(this)
        this.data = newData
    }

    /**
     * The two lambdas take the holder's absolute position, so the adapter resolves the model at
     * tap time rather than at bind time.
     */
    inner class TickerViewHolder(
        itemView: View,
        onSubscriptionStatusChanged: (
            position: Int,
            isChecked: Boolean
        ) -> Unit,
        onSubscriptionNameClick: (
            position: Int
        ) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Subscription state shown on the button, set from the model in bind and flipped locally
         * on each button tap.
         */
        var isChecked = false

        private val textSubscribed = "Удалить"
        private val textUnsubscribed = itemView.resources.getString(R.string.text_unsubscribed)

        init {
            // The button is restyled before the listener runs, so it shows the new state while the
            // adapter's model keeps the old one until setData.
            itemView.findViewById<Button>(R.id.btn_subscribe).apply {
                setOnClickListener {
                    // Ignores taps on a row that is being removed or is not laid out, where no
                    // position exists to look up.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    if (isChecked) {
                        updateSubscriptionButton(
                            1.0f,
                            textUnsubscribed,
                        )
                        RbcMetrics.reportEvent("pult_favorites_ticker_delete")
                    } else {
                        updateSubscriptionButton(
                            0.2f,
                            textSubscribed,
                        )
                    }

                    // Passes the new state: a row with isChecked true reports false, which
                    // onCreateViewHolder writes into isUserSubscribe.
                    onSubscriptionStatusChanged(
                        absoluteAdapterPosition,
                        !isChecked,
                    )

                    isChecked = !isChecked
                }
            }
            // A tap anywhere on the row root reports the ticker at its current position.
            itemView.findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onSubscriptionNameClick(absoluteAdapterPosition)
                RbcMetrics.reportEvent("pult_favorites_ticker_tap")
            }
        }

        private fun updateSubscriptionButton(alphaValue: Float, btnText: String) {
            itemView.findViewById<Button>(R.id.btn_subscribe).apply {
                alpha = alphaValue
                text = btnText
            }
        }

        fun bind(tickerModel: TickerModel, isPinned: Boolean, pin: (Int, Boolean) -> Unit) {
            itemView.findViewById<TextView>(R.id.tv_company_name).apply {
                text = tickerModel.name
            }

            itemView.findViewById<TextView>(R.id.tv_company_short_name).apply {
                text = tickerModel.shortName
            }

            // Resets holder state so a recycled holder does not keep the previous row's toggle.
            isChecked = tickerModel.additionDataModel.isUserSubscribe
            if (tickerModel.additionDataModel.isUserSubscribe) {
                updateSubscriptionButton(0.2f, textSubscribed)
            } else {
                updateSubscriptionButton(1.0f, textUnsubscribed)
            }

            // Pinned rows show the icon fully opaque, unpinned ones dimmed to 0.2.
            if (isPinned) {
                updateIconColor(1.0f)
            } else {
                updateIconColor(0.2f)
            }

            itemView.findViewById<ImageView>(R.id.icPin).apply {
                isVisible = !viewOnlyMode
            }
            itemView.findViewById<ConstraintLayout>(R.id.clTickersBlock).apply {
                isVisible = viewOnlyMode
            }
            itemView.findViewById<Button>(R.id.btn_subscribe).apply {
                isVisible = !viewOnlyMode
            }

            // Both values use two decimals in the default locale, e.g. change 1.5 becomes 1.50%
            // and price 123.456 becomes 123.46.
            val tickerChange = String.format("%.2f", tickerModel.change)
            val tickerPrice = String.format("%.2f", tickerModel.price)

            itemView.findViewById<TextView>(R.id.tvPercents).apply {
                text = "$tickerChange%"
            }

            // Any currency other than RUB shows the two-decimal price with a dollar sign; RUB
            // prices are truncated by toInt, so 123.9 shows as 123Р.
            if (tickerModel.currency != "RUB") {
                itemView.findViewById<TextView>(R.id.tvRubles).apply {
                    isVisible = false
                }
                itemView.findViewById<TextView>(R.id.tvDollars).apply {
                    isVisible = true
                    text = "$$tickerPrice" // Используем уже отформатированную цену
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvRubles).apply {
                    isVisible = true
                    text = "${tickerModel.price.toInt()}Р" // Приведение к целому числу
                }
                itemView.findViewById<TextView>(R.id.tvDollars).apply {
                    isVisible = false
                }
            }

            // загрузка логотипа компании
            Picasso.get()
                .load(tickerModel.logoLink)
                .transform(
                    AdvancedRoundedTransformation(
                        itemView.context,
                        dpToPx(itemView.context, 6).toInt(),
                        true,
                        true,
                        true,
                        true,
                    )
                )
                .placeholder(R.drawable.placeholder)
                .into(itemView.findViewById<ImageView>(R.id.iv_company))

            // Reattached on every bind, the handler reports the opposite of the pin state seen at
            // that bind.
            itemView.findViewById<ImageView>(R.id.icPin).setOnClickListener {
                if (isPinned) {
                    RbcMetrics.reportEvent("pult_favorites_pin_off_tap")
                } else {
                    RbcMetrics.reportEvent("pult_favorites_pin_on_tap")
                }
                pin(tickerModel.emitbaseId, !isPinned)
            }
        }

        private fun updateIconColor(alphaValue: Float) {
            itemView.findViewById<ImageView>(R.id.icPin).apply {
                alpha = alphaValue
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteTickersAdapter.TickerViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_favorites_ticker, parent, false)
        // Subscription taps send a copy of the tapped model with isUserSubscribe set to the new
        // state; name taps send the stored model as it is.
        return TickerViewHolder(itemView, { position: Int, isChecked: Boolean ->
            data[position].let { ticker ->
                listener.onSubscriptionStatusChanged(
                    ticker.copy(
                        additionDataModel = ticker.additionDataModel.copy(
                            isUserSubscribe = isChecked
                        )
                    )
                )
            }
        }, { position: Int ->
            listener.onSubscriptionNameClick(data[position])
        })
    }

    /**
     * Заменяет содержимое представления (вызывается макетом).
     */
    override fun onBindViewHolder(holder: TickerViewHolder, position: Int) {
        // The row's pin state comes from the pinned set rather than the model, so local taps show
        // before the next setData.
        holder.bind(data[position], pinned.contains(data[position].emitbaseId)) {
                emitbaseId, isPining ->

            val currentPosition = holder.absoluteAdapterPosition
            // The row may have moved since it was bound, so the lookup uses the holder's current
            // position instead of the bound one.
            if (currentPosition == RecyclerView.NO_POSITION) return@bind

            var changed = false

            if (isPining) {
                // Only additions are capped; unpinning always succeeds. With five ids pinned, a
                // sixth tap only reports a metric and leaves the set, listener and row untouched.
                if (pinned.size >= 5) {
                    // уже 5 пинов, не пускаем ничего дальше
                    RbcMetrics.reportEvent("pult_favorites_pin_miss_tap")
                } else {
                    pinned.add(emitbaseId)
                    changed = true
                }
            } else {
                pinned.remove(emitbaseId)
                changed = true
            }

            // пин отклонён - ничего больше не делаем
            if (!changed) return@bind

            // The listener gets the model now at that position, with isPinned set to the requested
            // state.
            data[currentPosition].let { ticker ->
                listener.onPinBtnClick(
                    ticker.copy(
                        additionDataModel = ticker.additionDataModel.copy(
                            isPinned = isPining
                        )
                    )
                )
            }

            // The click handler closes over the isPinned from the last bind, so
            // rebinding this row is what makes the next tap see the new pin state.
            notifyItemChanged(currentPosition)
        }
    }

    /**
     * Возвращает количество элементов в списке.
     */
    override fun getItemCount(): Int = data.size

    /**
     * Matches rows by emitbaseId and counts a row as unchanged only when the whole model compares
     * equal with ==, so a change to any field rebinds it.
     */
    private inner class DiffCallback(
        private val newTickers: List<TickerModel>,
        private val oldTickers: List<TickerModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldTickers.size
        override fun getNewListSize(): Int = newTickers.size
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldTickers[oldItemPosition].emitbaseId == newTickers[newItemPosition].emitbaseId
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldTickers[oldItemPosition] == newTickers[newItemPosition]
        }
    }
}
