/*
 * Shows a bottom sheet with one switch that turns the news notification subscription on or off.
 * Dagger injects the view model factory in onAttach. onCreateDialog then builds the sheet, sizes
 * it and gets the view model. It also links the view model's LiveData to the switch and the switch
 * back to add or remove calls, and finally calls init to load the stored state. onStart expands
 * the sheet, which relies on behavior having been set in onCreateDialog.
 */
package ru.valvario.invest.screens.notifications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R

class NotificationSettingsFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): NotificationSettingsFragment {
            return NotificationSettingsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NotificationSettingsViewModel

    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is ready by the time
        // onCreateDialog uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(requireContext(), R.layout.fr_notification_settings, null)
        dialog.setContentView(contentView)
        val mainContent = requireActivity().window.findViewById<View>(android.R.id.content)
        val height = mainContent.height
        val root = contentView.findViewById<ConstraintLayout>(R.id.root)
        val params = root.layoutParams
        // The root takes the activity content view's height, so the expanded sheet is as tall as
        // that area.
        params.height = height
        root.layoutParams = params
        // The content view's parent is the dialog's sheet container, which is the view that
        // carries the BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(contentView.getParent() as View)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        behavior.isHideable = true
        // With skipCollapsed and isHideable both set, dragging down hides the sheet instead of
        // stopping at a collapsed height.
        behavior.skipCollapsed = true
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            NotificationSettingsViewModel::class.java
        )
        viewModel.isNewsSelected().observe(this, Observer {
            val switchView = contentView.findViewById<SwitchCompat>(R.id.swEnable)
            switchView.isChecked = it
        })
        // The listener is attached before init runs, so if the stored value differs from the
        // switch's current state, setting it also reaches addSubscription or removeSubscription.
        contentView.findViewById<SwitchCompat>(R.id.swEnable)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.addSubscription(SubscriptionTags.news)
                else viewModel.removeSubscription(SubscriptionTags.news)
            }
        // init is called last so that its posted value arrives after the observer and listener are
        // in place.
        viewModel.init()
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The sheet is expanded here because the dialog is being shown by now; the lateinit
        // behavior must already be set by onCreateDialog.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
