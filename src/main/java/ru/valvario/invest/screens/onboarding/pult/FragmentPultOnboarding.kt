/*
 * Lists tickers as checkable chips on an onboarding step and records each check as a subscription.
 * getSubjectsLiveData creates the view model and maps its ticker result into a layout of chips,
 * and loadData starts the fetch. Each chip's check change reaches onSubjectSelected, which passes
 * the ticker id and checked state to the view model. The continue button marks the step complete
 * and swaps in the pult screen.
 */
package ru.valvario.invest.screens.onboarding.pult

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.invest.R
import ru.valvario.invest.common.dpToPx
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.onboarding.BaseFragmentOnboarding
import ru.valvario.invest.screens.pult.PultFragment
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import timber.log.Timber

class FragmentPultOnboarding : BaseFragmentOnboarding() {
    /**
     * Set only inside getSubjectsLiveData; calling loadData or onSubjectSelected before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PultOnboardingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Strong references so Picasso does not drop the targets before loading
    private val logoTargets = mutableListOf<Target>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The continue button's bottom margin is set to 90 dp converted to pixels, and the params
        // are assigned back so the layout picks up the change.
        var constraintLayoutParams =
            (requireView().findViewById<Button>(R.id.btn_continue).layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dpToPx(requireContext(), 90).toInt()
            }
        requireView().findViewById<Button>(R.id.btn_continue).layoutParams = constraintLayoutParams
        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // completePultOnboarding is called before the transaction, then replace puts a new
            // PultFragment into R.id.fragmentView in place of the fragment shown there.
            versionControlManager.completePultOnboarding()
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentView, PultFragment())
                commit()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_question).text =
            getString(R.string.onboarding_pult_title)
        requireView().findViewById<TextView>(R.id.tv_description).text =
            getString(R.string.onboarding_pult_description)
    }

    override fun loadData() {
        viewModel.fetchTickers()
    }

    override fun getSubjectsLiveData(): LiveData<Result<LinearLayout>> {
        this.viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PultOnboardingViewModel::class.java)

        // Each new tickersResult value is mapped here: success becomes a chip layout built from
        // the ticker list and error keeps its exception, so every emission inflates a fresh set of
        // chips.
        return Transformations.map(viewModel.tickersResult) { result ->
            Timber.d("result: $result")
            when (result) {
                is Result.Success -> Result.Success(buildTags(result.data))
                is Result.Error -> Result.Error(result.exception)
            }
        }
    }

    override fun onSubjectSelected(payload: Any, isChecked: Boolean) {
        // The payload must be a TickerModel, as buildTags puts on each chip's tag; any other type
        // throws ClassCastException.
        val tag = payload as TickerModel
        // The timestamp is in whole seconds with the remainder dropped, so 5_500 ms becomes 5.
        val additionDataModel = TickerAdditionDataModel(
            emitbaseId = tag.emitbaseId,
            isUserSubscribe = isChecked,
            addedTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
        viewModel.subscribeUser(additionDataModel)
    }

    private fun buildTags(tags: List<TickerModel>): LinearLayout {
        // Each chip is a CheckBox inflated without a parent, as wide as its content and 53 dp
        // tall, carrying the TickerModel as tag and its name as text.
        val chips = tags.map {
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_onboarding_tag, null) as CheckBox
            chip.setOnCheckedChangeListener(this)
            chip.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(requireContext(), 53).toInt()
            )
            chip.tag = it
            chip.text = it.name
            val target = buildImageTarget(chip)
            logoTargets.add(target)
            // The logo is resized to a 40 dp square and rounded with a 5 dp radius on all four
            // corners; the placeholder shows until the load finishes.
            Picasso.get().load(it.logoLink)
                .resize(dpToPx(requireContext(), 40).toInt(), dpToPx(requireContext(), 40).toInt())
                .transform(
                    AdvancedRoundedTransformation(
                        requireContext(),
                        dpToPx(requireContext(), 5).toInt(),
                        roundTL = true, roundTR = true, roundBL = true, roundBR = true
                    )
                )
                .placeholder(R.drawable.placeholder)
                .into(
                    target
                )
            chip
        }
        return fillTags(chips)
    }

    /**
     * Puts a loaded logo at the chip's left with 16 dp padding; if the fragment no longer has a
     * context the bitmap is ignored, and failure or preparation leave the chip unchanged.
     */
    private fun buildImageTarget(checkBox: CheckBox) = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            context?.let { context ->
                checkBox.compoundDrawablePadding = dpToPx(context, 16).toInt()
                checkBox.setCompoundDrawablesWithIntrinsicBounds(
                    BitmapDrawable(resources, bitmap), null, null, null
                )
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    }

}
