/*
 * Shows a ticker's dividends in a list inside a parent fragment. Dependencies are injected in
 * onAttach before super.onAttach runs. The view model is taken from the parent fragment's scope,
 * so this tab shares TickerDetailViewModel with the other tabs under that parent. Every tickerFull
 * emission replaces the layout manager and the adapter, but a divider decoration is attached only
 * on the first emission.
 */
package ru.valvario.invest.screens.pult.detailview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fr_dividends.*
import ru.valvario.invest.R
import ru.valvario.invest.common.ConditionalDividerDecoration

class DividendsTabFragment : Fragment(R.layout.fr_dividends) {

    companion object {
        fun newInstance(): DividendsTabFragment = DividendsTabFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: TickerDetailViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent fragment owns this view model, so the data loaded there is reused here and
        // not fetched again.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory)
            .get(TickerDetailViewModel::class.java)

        viewModel.tickerFull.observe(viewLifecycleOwner) { data ->
            rvDividends.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // When the ticker has no dividends, the adapter is set to null and the list shows no
            // rows.
            rvDividends.adapter = data.ticker.dividends?.let { DividendsAdapter(it) }
            // Dividers only between data rows, not after the header or the last row
            val itemDecoration = ConditionalDividerDecoration(
                rvDividends.context,
                DividerItemDecoration.VERTICAL,
                rvDividends.context.resources.getDimensionPixelOffset(R.dimen.dividends_divider_offset)
            ) { position: Int, count: Int ->
                position > 1 && position < count - 1
            }
            // The divider drawable is applied only when the resource resolves; otherwise the
            // decoration keeps its default drawable.
            ContextCompat.getDrawable(rvDividends.context, R.drawable.divider_drawable)
                ?.let { drawable ->
                    itemDecoration.setDrawable(drawable)
                }
            // A new decoration is built on every emission, but only the first one is attached.
            // With three dividends the count is 5, and the predicate returns true for positions 2
            // and 3.
            if (rvDividends.itemDecorationCount == 0) rvDividends.addItemDecoration(itemDecoration)
        }

    }
}
