/*
 * Shows the full advice list in a bottom sheet sized to the activity's content area and opened
 * fully expanded. After Dagger injects the navigator and view model factory, onCreateDialog
 * inflates the layout, sizes the sheet, wires the adapter, observes the view model's actions and
 * then starts loading. Skeleton and error actions switch between the list container and the error
 * container. The retry button reruns the same load. Tapping an advice sends its id to the
 * navigator.
 */
package ru.valvario.invest.screens.academy.advices

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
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
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.visible
import ru.valvario.invest.databinding.FrAllAdvicesBinding
import ru.valvario.invest.screens.academy.AdviceAdapter
import ru.valvario.invest.screens.academy.AllAdvicesAction
import ru.valvario.invest.screens.academy.AllAdvicesViewModel
import ru.valvario.invest.screens.academy.IAdviceListListener

class AllAdvicesFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): AllAdvicesFragment {
            return AllAdvicesFragment()
        }
    }

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AllAdvicesViewModel
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var advicesAdapter: AdviceAdapter

    private lateinit var binding: FrAllAdvicesBinding

    override fun getTheme(): Int =
        R.style.BottomSheetDialog

    /**
     * Injection runs before super.onAttach so that navigator and viewModelFactory are set before
     * onCreateDialog reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass creates a BottomSheetDialog, so this cast holds; the cast is needed to
        // reach its sheet container.
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = FrAllAdvicesBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllAdvicesViewModel::class.java)

        // The root is given the height of the activity's content view, so the expanded sheet
        // covers that whole area.
        val windowHeight =
            requireActivity().window.findViewById<View>(Window.ID_ANDROID_CONTENT).height
        val layoutParams = binding.root.layoutParams
        layoutParams.height = windowHeight
        binding.root.layoutParams = layoutParams

        // The behavior belongs to the dialog's sheet container, which is the root's parent, not to
        // the root itself. Hideable together with skipCollapsed lets a downward drag dismiss the
        // sheet without stopping at a collapsed height.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.isHideable = true
        behavior.skipCollapsed = true

        binding.rvAdvicesList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Clicking an advice passes its id to the navigator's news screen.
        advicesAdapter = AdviceAdapter().apply {
            setListener(object : IAdviceListListener {
                override fun onEventClicked(id: String) {
                    navigator.goToNewsFragment(id)
                }
            })
        }
        binding.rvAdvicesList.adapter = advicesAdapter

        // Retry reruns the same load, and the actions that load emits reset visibility as
        // described below.
        binding.allAdvicesErrorContainer.btnRetry.setOnClickListener { viewModel.loadAdvices()  }

        // The fragment itself is the lifecycle owner here. ShowAdvices changes no visibility, so
        // the list container stays as the previous action left it.
        viewModel.advisesActions.observe(this) {
            when (it) {
                is AllAdvicesAction.ShowAdvicesSkeletons -> {
                    binding.allAdvicesErrorContainer.root.changeVisibility(View.GONE)
                    binding.nvsAllAdvicesContainer.changeVisibility(View.VISIBLE)
                    advicesAdapter.showSkeletons(CommonValues.ALL_ADVICES_SKELETONS_COUNT)
                }
                is AllAdvicesAction.ShowAdvices -> advicesAdapter.showContentItems(it.data)
                is AllAdvicesAction.ShowError -> {
                    binding.nvsAllAdvicesContainer.gone()
                    binding.allAdvicesErrorContainer.root.visible()
                }
            }
        }

        // The observer is registered first, so the actions from this load are handled.
        viewModel.loadAdvices()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Expanding in onStart, once the dialog is shown, opens the sheet at full height instead
        // of its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
