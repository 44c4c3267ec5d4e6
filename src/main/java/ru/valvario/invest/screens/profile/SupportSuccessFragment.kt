/*
 * Bottom sheet shown after feedback is sent. Its single button closes the sheet and tells the
 * injected navigator to switch to the feed tab.
 */
package ru.valvario.invest.screens.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.Tabs
import ru.valvario.invest.common.view.RbcBottomSheetDialogFragment

class SupportSuccessFragment : RbcBottomSheetDialogFragment(R.layout.fr_support_success) {

    @Inject
    lateinit var navigator: FragmentNavigator

    override fun onAttach(context: Context) {
        // The navigator has to be injected before the button listener can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnBackToFeed).setOnClickListener {
            // The sheet closes first, so it does not stay on top of the feed tab.
            dismiss()
            navigator.openTab(Tabs.FEED)
        }
    }

    companion object {
        fun newInstance(): SupportSuccessFragment = SupportSuccessFragment()
    }
}
