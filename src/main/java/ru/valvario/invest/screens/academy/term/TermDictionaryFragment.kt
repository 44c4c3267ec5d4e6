/*
 * Shows the term dictionary as a full-height bottom sheet that lists terms from
 * TermDictionaryViewModel. onAttach injects the factory and navigator. onCreateDialog then builds
 * the view model, sizes the sheet, wires the adapter, observes actions and requests terms. The
 * observed actions switch between skeletons, content and an error panel.
 */
package ru.valvario.invest.screens.academy.term

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.visible
import ru.valvario.invest.databinding.FrTermDictionaryBinding
import ru.valvario.invest.screens.academy.ITermListListener
import ru.valvario.invest.screens.academy.TermAdapter
import ru.valvario.invest.screens.academy.TermDictionaryAction
import ru.valvario.invest.screens.academy.TermDictionaryViewModel

class TermDictionaryFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FrTermDictionaryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: TermDictionaryViewModel

    @Inject
    lateinit var navigator: FragmentNavigator

    private lateinit var termAdapter: TermAdapter

    private lateinit var behavior: BottomSheetBehavior<View>

    companion object {
        fun newInstance() = TermDictionaryFragment()
    }

    /**
     * Injection happens here so that onCreateDialog can use both injected fields.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = FrTermDictionaryBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TermDictionaryViewModel::class.java)

        // Gives the sheet root the current height of the activity's content area, so the sheet
        // fills it.
        val id = android.R.id.content
        val view = requireActivity().window.findViewById<View>(id)
        val height = view.height
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
        layoutParams.height = height
        binding.root.layoutParams = layoutParams

        // The behavior belongs to the root's dialog-supplied parent. Hideable with skipCollapsed
        // lets a drag down dismiss the sheet without stopping half open.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.isHideable = true
        behavior.skipCollapsed = true

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvTermsList.layoutManager = layoutManager
        termAdapter = TermAdapter()
        // A tapped term opens its article by article id.
        termAdapter.setListener(object : ITermListListener {
            override fun onTermClicked(articleId: String) {
                navigator.goToNewsFragment(articleId)
            }
        })
        binding.rvTermsList.adapter = termAdapter

        // Only the skeleton action hides the error panel again after a retry.
        binding.dictionaryErrorContainer.btnRetry.setOnClickListener {
            viewModel.loadTerms()
        }

        // The fragment is the lifecycle owner, so the observer is removed when the fragment is
        // destroyed.
        viewModel.termDictionaryActions.observe(this, Observer {
            when (it) {
                is TermDictionaryAction.ShowTermsSkeletons -> {
                    binding.dictionaryErrorContainer.root.changeVisibility(View.GONE)
                    binding.nsvDictionaryContainer.changeVisibility(View.VISIBLE)
                    termAdapter.showSkeletons()
                }
                is TermDictionaryAction.ShowTerms -> {
                    termAdapter.showContentItems(it.data)
                }
                is TermDictionaryAction.ShowError -> {
                    binding.nsvDictionaryContainer.gone()
                    binding.dictionaryErrorContainer.root.visible()
                }
            }
        })

        // Runs after the observer is registered, so the resulting actions are seen.
        viewModel.loadTerms()

        return dialog
    }

    /**
     * The behavior is already set from onCreateDialog, so every start opens the sheet fully
     * expanded.
     */
    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
