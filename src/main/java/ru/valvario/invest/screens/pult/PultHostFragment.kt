/*
 * Hosts the pult screen: once its view is created, it puts either the pult content or its
 * onboarding into the fragmentView container, chosen by VersionControlManager's completion flag.
 */
package ru.valvario.invest.screens.pult

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.VersionControlManager
import ru.valvario.invest.screens.onboarding.pult.FragmentPultOnboarding

class PultHostFragment : Fragment(R.layout.fr_pult_host) {
    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var versionControlManager: VersionControlManager

    companion object {
        fun newInstance(): PultHostFragment {
            return PultHostFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the lateinit fields before onViewCreated reads
        // versionControlManager.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the onboarding until the user has completed it once
        val fg = if (versionControlManager.isPultOnboardingCompleted()) PultFragment() else FragmentPultOnboarding()

        childFragmentManager.beginTransaction().let {
            // replace removes any child already in fragmentView, so a recreated view does not
            // stack a second one.
            it.replace(R.id.fragmentView, fg)
            it.commit()
        }
    }
}
