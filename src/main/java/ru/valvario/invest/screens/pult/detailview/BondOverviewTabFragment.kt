/*
 * Fills the bond overview tab from the ticker detail data: nominal, yield to maturity, payment
 * date, accrued interest, an optional offer, and coupon price, date and frequency. The view model
 * is shared with the parent fragment and fetched in onViewCreated. Every emission of tickerFull
 * rewrites the rows. Each row is an included layout with tvTitle, tvValue and an optional
 * tvSubtitle. Injection in onAttach must come first, because onViewCreated reads the injected
 * viewModelFactory.
 */
package ru.valvario.invest.screens.pult.detailview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import ru.valvario.feedLib.utils.NumberFormatter
import ru.valvario.feedLib.utils.PercentFormat
import ru.valvario.feedLib.utils.PriceFormat
import ru.valvario.invest.R
import ru.valvario.invest.common.gone

class BondOverviewTabFragment : Fragment(R.layout.fr_bond_overview_tab) {

    companion object {
        fun newInstance(): BondOverviewTabFragment = BondOverviewTabFragment()

        /**
         * One formatter is shared by all instances. It uses day, abbreviated month name and
         * four-digit year in the device locale, read once when the class loads.
         */
        private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    }

    lateinit var viewModel: TickerDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // This fills viewModelFactory before super.onAttach runs, so the factory is ready by the
        // time onViewCreated needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is scoped to the parent fragment, so this tab sees the same
        // TickerDetailViewModel instance as its parent. requireParentFragment throws if the
        // fragment is not nested.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(TickerDetailViewModel::class.java)
        viewModel.tickerFull.observe(viewLifecycleOwner, Observer {
            val ticker = it.ticker
            // When the ticker has no obligation, nothing here is touched and the rows keep their
            // layout defaults.
            ticker.obligation?.let { obligation ->

                requireView().findViewById<TextView>(R.id.tvBondNominal).text = getString(
                    R.string.bond_nominal,
                    NumberFormatter.price(ticker.currency, obligation.nominal, PriceFormat.short_)
                )

                requireView().findViewById<View>(R.id.inYTM).findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.yield_to_maturity)
                requireView().findViewById<View>(R.id.inYTM).findViewById<TextView>(R.id.tvValue).text =
                    NumberFormatter.percent(obligation.yieldToMaturity, PercentFormat.short_)

                requireView().findViewById<View>(R.id.inDatePayment).findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.date_payment)
                requireView().findViewById<View>(R.id.inDatePayment).findViewById<TextView>(R.id.tvValue).text =
                    dateFormat.format(obligation.datePayment)

                requireView().findViewById<View>(R.id.inAccruedInterest).findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.accrued_interest)
                requireView().findViewById<View>(R.id.inAccruedInterest).findViewById<TextView>(R.id.tvValue).text =
                    NumberFormatter.price(ticker.currency, obligation.accruedInterest)

                // Without an offer, the whole offer row is hidden with gone() instead of being
                // filled.
                obligation.offer?.let { offer ->
                    requireView().findViewById<View>(R.id.inOffer).findViewById<TextView>(R.id.tvTitle).text =
                        getString(R.string.offer)
                    requireView().findViewById<View>(R.id.inOffer).findViewById<TextView>(R.id.tvValue).text =
                        NumberFormatter.percent(offer.price)
                    // The subtitle line is made visible only for rows that use it, which are the
                    // offer and coupon info rows.
                    requireView().findViewById<View>(R.id.inOffer).findViewById<TextView>(R.id.tvSubtitle).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.inOffer).findViewById<TextView>(R.id.tvSubtitle).text =
                        dateFormat.format(offer.dateStart)

                } ?: requireView().findViewById<View>(R.id.inOffer).gone()

                requireView().findViewById<View>(R.id.inCouponPrice).findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.coupon_price)
                requireView().findViewById<View>(R.id.inCouponPrice).findViewById<TextView>(R.id.tvValue).text =
                    NumberFormatter.price(ticker.currency, obligation.coupon.price)

                requireView().findViewById<View>(R.id.inCouponInfo).findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.coupon_next_date)
                requireView().findViewById<View>(R.id.inCouponInfo).findViewById<TextView>(R.id.tvValue).text =
                    dateFormat.format(obligation.coupon.datePayment)
                requireView().findViewById<View>(R.id.inCouponInfo).findViewById<TextView>(R.id.tvSubtitle).visibility =
                    View.VISIBLE
                // The frequency is passed twice: once to pick the plural form of months and once
                // as the number inserted into it. For example, 6 picks the form for 6 and prints
                // 6, and that text becomes the argument of coupon_frequency.
                requireView().findViewById<View>(R.id.inCouponInfo).findViewById<TextView>(R.id.tvSubtitle).text =
                    getString(R.string.coupon_frequency, resources.getQuantityString(R.plurals.months, obligation.coupon.frequency, obligation.coupon.frequency))

            }
        })
    }
}
