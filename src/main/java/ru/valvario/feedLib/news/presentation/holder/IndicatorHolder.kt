/*
 * Binds one market indicator row: its name, an optional exchange name, a main value and a signed
 * change value. The colours and arrow images come from IndicatorsUtils. A click on the base layout
 * goes through SafeClickListener and opens the bottom sheet for the indicator's tag through
 * feedListener. Cash indicators show ask and bid instead of value and change; percentage
 * indicators show the percent change.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.R
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.feedLib.news.presentation.viewdata.IndicatorViewData
import ru.valvario.feedLib.utils.IndicatorsUtils

class IndicatorHolder(
    itemView: View,
    private val feedListener: IFeedListener
) : RecyclerView.ViewHolder(itemView) {

    fun bind(viewData: IndicatorViewData) {
        val indicator = viewData.indicator
        itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
            .setOnClickListener(
                SafeClickListener(
                    object : ISafeOnClickListener {
                        override fun onSafeClick(view: View) {
                            // The whole item view and the indicator tag are passed, so the
                            // listener decides what the sheet shows.
                            feedListener.openBottomSheet(itemView, indicator.tag)
                        }
                    }
                )
            )
        itemView.findViewById<TextView>(R.id.indicatorName).text = indicator.name

        itemView.findViewById<TextView>(R.id.indicatorSubName).apply {
            text = indicator.exchangeName
            // With no exchange name the sub-name line is hidden and takes no space.
            visibility = if (indicator.exchangeName != null) {
                View.VISIBLE
            } else View.GONE
        }

        val indicatorDataModel = indicator.indicatorDataModel
        val positive = indicatorDataModel.chgPercent
        // For cash indicators, the up and down arrow images are set from chgPercent and the main
        // value is ask; for all others it is value. A null result shows "--".
        val value: Double? = if (indicator.isCash) {
            IndicatorsUtils.toChangeImageView(
                itemView.findViewById<ImageView>(R.id.positiveView),
                itemView.findViewById<ImageView>(R.id.negativeView),
                positive
            )
            indicatorDataModel.ask
        } else {
            indicatorDataModel.value
        }

        itemView.findViewById<TextView>(R.id.indicatorValueFirst).apply {
            text = value?.let {
                IndicatorsUtils.convertValue(value)
            } ?: "--"
        }

        // By default the second value is the formatted chgAbs and the sign is shown. Cash
        // indicators format bid instead and hide the sign, while absChg stays chgAbs for the
        // colouring. Percentage indicators use chgPercent for the sign, the colour and the text.
        var string = ""
        var absChg = indicatorDataModel.chgAbs
        var convert = IndicatorsUtils.convertAbsChg(indicatorDataModel.chgAbs)
        itemView.findViewById<TextView>(R.id.indicatorSignValueSecond).visibility = View.VISIBLE
        if (indicator.isCash) {
            convert = IndicatorsUtils.convertAbsChg(indicatorDataModel.bid)
            itemView.findViewById<TextView>(R.id.indicatorSignValueSecond).visibility = View.GONE
        } else if (indicator.isPercentage) {
            absChg = indicatorDataModel.chgPercent
            convert = IndicatorsUtils.convertAbsChgPercentage(absChg)
        }

        // The sign uses a 0.005 dead zone: 0.01 gives "+", -0.006 gives "-", and 0.004 gives an
        // empty sign. A null change clears the sign.
        absChg?.let {
            itemView.findViewById<TextView>(R.id.indicatorSignValueSecond).text = when {
                it >= 0.005 -> "+"
                it <= -0.005 -> "-"
                else -> string
            }
        } ?: itemView.findViewById<TextView>(R.id.indicatorSignValueSecond).apply {
            text = ""
        }
        // The value and the sign are both coloured from the same absChg and cash flag, so they
        // always match.
        itemView.findViewById<TextView>(R.id.indicatorValueSecond).apply {
            IndicatorsUtils.toColorTextView(this, absChg, indicator.isCash)
        }
        itemView.findViewById<TextView>(R.id.indicatorSignValueSecond).apply {
            IndicatorsUtils.toColorTextView(this, absChg, indicator.isCash)
        }

        // The text is set last, after the sign and the colouring.
        itemView.findViewById<TextView>(R.id.indicatorValueSecond).text = convert
    }
}
