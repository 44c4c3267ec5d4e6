/*
 * Shows a bottom sheet for choosing between leaders and alphabetical ordering of the ticker list.
 * It reads and writes sortingType on the view model it shares with its parent fragment, and each
 * row tap swaps which of the two check icons is visible. Only the confirm button saves the type,
 * reloads the tickers and closes the sheet.
 */
package ru.valvario.invest.screens.pult

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import dagger.android.support.AndroidSupportInjection
import ru.valvario.invest.R
import ru.valvario.invest.data_services.TickerSortingType

class TickerSortingFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Scoped to the parent fragment so the sheet edits the same view model instance the parent
     * uses; requireParentFragment throws if this sheet is not shown as a child fragment.
     */
    private val viewModel by viewModels<FinancialInstrumentViewModel>(ownerProducer = { requireParentFragment() })

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before the base class
        // restores the fragment.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(requireContext(), R.layout.fr_sorting_ticker_list, null)
        bottomSheetDialog.setContentView(view)
        // Any value other than LEADERS shows the alphabet icon.
        if (viewModel.sortingType == TickerSortingType.LEADERS) {
            view.findViewById<ImageView>(R.id.ivLeadersSorting).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.ivAlphabetSorting).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.ivLeadersSorting).visibility = View.GONE
            view.findViewById<ImageView>(R.id.ivAlphabetSorting).visibility = View.VISIBLE
        }
        // Tapping the row that is already selected does nothing, because each listener only
        // switches away from the other value.
        view.findViewById<ConstraintLayout>(R.id.clAlphabetContainer).setOnClickListener {
            if (viewModel.sortingType == TickerSortingType.LEADERS) {
                viewModel.sortingType = TickerSortingType.ALPHABET
                view.findViewById<ImageView>(R.id.ivAlphabetSorting).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.ivLeadersSorting).visibility = View.GONE
            }
        }
        view.findViewById<ConstraintLayout>(R.id.clLeadersContainer).setOnClickListener {
            if (viewModel.sortingType == TickerSortingType.ALPHABET) {
                viewModel.sortingType = TickerSortingType.LEADERS
                view.findViewById<ImageView>(R.id.ivLeadersSorting).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.ivAlphabetSorting).visibility = View.GONE
            }
        }
        // Closing the sheet any other way leaves the new sortingType on the view model but neither
        // saved nor reloaded.
        view.findViewById<MaterialButton>(R.id.btnConfirmChanges).setOnClickListener {
            viewModel.saveSortingType()
            viewModel.loadTickers()
            dismiss()
        }
        return bottomSheetDialog
    }

    companion object {
        /**
         * Takes no arguments, since the sheet reads everything from the shared view model.
         */
        fun newInstance() = TickerSortingFragment()
    }
}
