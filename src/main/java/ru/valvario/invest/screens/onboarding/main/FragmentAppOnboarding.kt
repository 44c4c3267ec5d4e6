/*
 * Shows the interest-picking onboarding step: it maps topic results from OnboardingViewModel into
 * a LinearLayout of checkboxes, one per topic, and hands that on as a LiveData of Result. loadData
 * starts the topic request, and onSubjectSelected handles a topic being checked or unchecked. The
 * view model is created only inside getSubjectsLiveData, so that method has to run before loadData
 * or onSubjectSelected, or the lateinit access throws.
 */
package ru.valvario.invest.screens.onboarding.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.dpToPx
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.onboarding.BaseFragmentOnboarding
import ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData

class FragmentAppOnboarding : BaseFragmentOnboarding() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in getSubjectsLiveData.
     */
    lateinit var viewModel: OnboardingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_question).text = getString(R.string.onboarding_question_text)
        requireView().findViewById<TextView>(R.id.tv_description).text = getString(R.string.onboarding_description_text)
    }

    override fun loadData() {
        viewModel.loadTopics()
    }

    override fun getSubjectsLiveData(): LiveData<Result<LinearLayout>> {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(OnboardingViewModel::class.java)
        // The mapping runs on every emission of interestingTopicsResult and inflates views, so
        // each success builds a new set of checkboxes. An error passes through with the same
        // exception.
        return Transformations.map<Result<List<SubscriptionViewData>>, Result<LinearLayout>>(
            viewModel.interestingTopicsResult
        ) { result ->
            when (result) {
                is Result.Success -> {
                    Result.Success(buildTags(result.data))
                }

                is Result.Error -> {
                    Result.Error(result.exception)
                }
            }
        }
    }

    private fun buildTags(tags: List<SubscriptionViewData>): LinearLayout {
        // The checkboxes are passed to fillTags in the same order as the topics.
        return fillTags(tags.map { subscriptionTag ->
            val checkBox = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_onboarding_tag,
                null,
            ) as CheckBox

            // The fragment itself is the checked-change listener for every checkbox.
            checkBox.setOnCheckedChangeListener(this)
            // The width wraps the topic name, and the height is a fixed 53 dp converted to pixels
            // for this device.
            checkBox.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(requireContext(), 53).toInt(),
            )
            // The topic object is stored as the view tag. onSubjectSelected expects its payload to
            // be a SubscriptionViewData and casts it.
            checkBox.tag = subscriptionTag
            checkBox.text = subscriptionTag.name
            checkBox
        })
    }

    override fun onSubjectSelected(payload: Any, isChecked: Boolean) {
        // Any other payload type fails this cast with a ClassCastException.
        val subscriptionViewData = payload as SubscriptionViewData
        // Changes the shared topic object in place, so the view model reads the new checked state
        // from it.
        subscriptionViewData.isSubscribed = isChecked
        viewModel.subscribeUser(subscriptionViewData)
        // The event carries the topic's name, not its id.
        RbcMetrics.reportEvent("onboarding_interest_tap", subscriptionViewData.name)
    }

    companion object {

        fun newInstance(): FragmentAppOnboarding {
            return FragmentAppOnboarding()
        }
    }
}
