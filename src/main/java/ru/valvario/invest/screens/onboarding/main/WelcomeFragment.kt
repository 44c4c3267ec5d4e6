/*
 * Shows the first onboarding screen: it gets its navigator injected on attach, sends a tap on the
 * start button to the navigator's feature step, and makes back finish the host activity.
 */
package ru.valvario.invest.screens.onboarding.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator

class WelcomeFragment : Fragment(R.layout.fr_welcome) {

    @Inject
    lateinit var navigartor: FragmentNavigator

    companion object {
        fun newInstance() = WelcomeFragment()
    }

    /**
     * Injection runs before super.onAttach so navigartor is already set when onViewCreated wires
     * the button.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back on the welcome screen closes the app
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The fragment is passed as owner, so this callback is active only while the fragment
            // is started and is removed when it is destroyed.
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnStart).setOnClickListener {
            navigartor.goToFeatureFragment()
        }
    }
}
