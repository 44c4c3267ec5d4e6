/*
 * Runs a button-driven walkthrough of the fixed feature pages from FeaturesAdapter in a
 * ViewPager2, with a DotsIndicator showing the current page. Each tap on the continue button reads
 * the pager's current page and moves one page forward, or on the last page asks the injected
 * navigator to open the onboarding screen. Injection must finish in onAttach before any tap can
 * reach the navigator.
 */
package ru.valvario.invest.screens.onboarding.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator

class FeatureFragment : Fragment(R.layout.fr_features) {

    @Inject lateinit var navigartor: FragmentNavigator
    lateinit var vpAdapter: FeaturesAdapter
    /**
     * Only a scratch copy, overwritten from the pager at the start of every tap, so a stale value
     * never carries over.
     */
    private var currentIndex = 0

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that navigartor is set before any later
        // lifecycle callback or click can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is off, so only the button changes pages; each tap reads the page from the pager,
        // which restores it after recreation.
        requireView().findViewById<ViewPager2>(R.id.vpFeatures).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.vpFeatures).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        vpAdapter = FeaturesAdapter()
        // The adapter is attached before the indicator is bound on the next line, so the indicator
        // can read the page count.
        requireView().findViewById<ViewPager2>(R.id.vpFeatures).adapter = vpAdapter
        requireView().findViewById<DotsIndicator>(R.id.dotsIndicator)
            .setViewPager2(requireView().findViewById<ViewPager2>(R.id.vpFeatures))
        requireView().findViewById<Button>(R.id.btnFeatureContinue).setOnClickListener {

            // With the adapter's 3 pages lastPosition is 2: taps on pages 0 and 1 move to pages 1
            // and 2, and a tap on page 2 navigates away.
            val lastPosition =  vpAdapter.itemCount -1
            currentIndex = requireView().findViewById<ViewPager2>(R.id.vpFeatures).currentItem

            if (currentIndex < lastPosition){
                // The pre-increment stores the new index in currentIndex and the pager in one
                // step.
                requireView().findViewById<ViewPager2>(R.id.vpFeatures).currentItem = ++currentIndex
            }else {
                navigartor.goToOnboardingFragment()
            }
        }
    }


    companion object {

        fun newInstance(): FeatureFragment {
            return FeatureFragment()
        }
    }

}
