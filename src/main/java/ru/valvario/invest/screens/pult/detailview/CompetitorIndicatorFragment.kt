/*
 * Shows a list of competitor indicators passed as fragment arguments, each inflated as a row into
 * llCompetitorsList. Rows with a value come first.
 */
package ru.valvario.invest.screens.pult.detailview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.valvario.feedLib.utils.toStringWithFraction
import ru.valvario.invest.R

class CompetitorIndicatorFragment : Fragment(R.layout.fr_competitor_indicators) {

    companion object {
        private const val KEY_COMPETITORS = "competitors"

        fun newInstance(competitorIndicators: List<CompetitorIndicator>): CompetitorIndicatorFragment =
            CompetitorIndicatorFragment().apply {
                arguments = Bundle().apply {
                    // The list is stored as a Parcelable array, and onViewCreated casts it back.
                    putParcelableArray(KEY_COMPETITORS, competitorIndicators.toTypedArray())
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Null entries are dropped after the cast. Missing arguments or a missing array give
            // an empty list, which adds no rows.
            val indicators = it.getParcelableArray(KEY_COMPETITORS)
                ?.map { parcelable -> parcelable as CompetitorIndicator? }
                ?.filterNotNull() ?: emptyList()
            val inflater = LayoutInflater.from(requireContext())
            // Indicators with a value go before those without one
            indicators.sortedWith(Comparator<CompetitorIndicator>
            { lhs, rhs ->
                if (lhs.indicator != null && rhs.indicator == null) {
                    -1
                } else if (lhs.indicator == null && rhs.indicator != null) {
                    1
                } else {
                    0
                }
            }).forEachIndexed { index, indicator ->
                val itemView = inflater.inflate(R.layout.view_competitor_indicator, view as ViewGroup, false)
                indicator.indicator?.let { indicatorValue ->
                    itemView.findViewById<TextView>(R.id.tvIndicator).text = indicatorValue.toStringWithFraction(2)
                    itemView.findViewById<TextView>(R.id.tvName).text = indicator.name
                    // The first row hides its divider, so there is no line above the list.
                    itemView.findViewById<View>(R.id.inDivider).visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                } ?: run {
                    // A row without a value gets a single space as its name and no divider, and
                    // tvIndicator is left unset.
                    itemView.findViewById<TextView>(R.id.tvName).text = " "
                    itemView.findViewById<View>(R.id.inDivider).visibility = View.INVISIBLE
                }
                requireView().findViewById<LinearLayout>(R.id.llCompetitorsList).addView(itemView)
            }
        }
    }
}
