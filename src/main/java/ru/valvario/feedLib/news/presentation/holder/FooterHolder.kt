/*
 * Formats prices for a feed footer row. A RUB market identifier gets a ruble plural string, and
 * any other identifier is passed to toLocalPriceFormat with the same multiplier.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import ru.valvario.feedLib.R
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FooterViewData
import ru.valvario.feedLib.utils.toLocalPriceFormat

class FooterHolder(
    itemView: View, private val feedListener: IFeedListener, private val listener: OnFooterHolderListener
) : RecyclerView.ViewHolder(itemView) {

    fun bind(viewData: FooterViewData) {
    }

    private fun setupSwitchButton(isSwitchUrgent: Boolean, isSwitchImportant: Boolean) {
    }

    private fun localStylePriceFormat(
        price: String?, marketIdentifier: String?, multiplier: Int = 1
    ): String {
        return if (marketIdentifier == "RUB") rubStylePriceFormat(price, multiplier) else price.toLocalPriceFormat(
            marketIdentifier, multiplier
        )
    }

    private fun rubStylePriceFormat(price: String?, multiplier: Int = 1): String {
        val cost: Double = (price?.toDouble() ?: 1.0) * multiplier
        val priceEx = DecimalFormat("#.##").format(cost)
        return itemView.resources.getQuantityString(R.plurals.currency_rub, cost.toInt(), priceEx)
    }

    private fun setLayoutParamInSettingLayout(isUserHasSubscribedOrTrial: Boolean) {
    }

    /**
     * Callbacks for the urgent and important switches, each receiving a Boolean flag.
     */
    interface OnFooterHolderListener {
        fun onSwitchUrgent(isSwitchUrgent: Boolean)

        fun onSwitchImportant(isSwitchImportant: Boolean)
    }
}
