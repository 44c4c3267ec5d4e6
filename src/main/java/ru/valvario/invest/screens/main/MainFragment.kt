/*
 * Hosts the bottom navigation and swaps the tab screen inside a child container. Selecting a menu
 * item creates a fresh fragment for that tab, replaces the container's content and reports a
 * metrics event. Reselecting the current item does nothing. Other screens call openTab, which
 * changes the selected item and so runs the same selection path.
 */
package ru.valvario.invest.screens.main

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.Tabs
import ru.valvario.invest.screens.academy.AcademyFragment
import ru.valvario.invest.screens.feed.FeedFragment
import ru.valvario.invest.screens.notifications.NotificationsFragment
import ru.valvario.invest.screens.profile.ProfileFragment
import ru.valvario.invest.screens.pult.PultHostFragment

class MainFragment : Fragment(R.layout.fr_main), IMainFragment {

    @Inject
    lateinit var navigator: FragmentNavigator
    /**
     * Set in onViewCreated; calling openTab before then throws because the lateinit property is
     * not yet initialized.
     */
    private lateinit var bottomNavBar: BottomNavigationView

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomNavBar(view)
    }

    private fun setupBottomNavBar(view: View) {
        bottomNavBar = view.findViewById(R.id.bottomNavView)
        bottomNavBar.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.academy_nested_graph -> {
                        navigateToTab(Tabs.ACADEMY)

                        RbcMetrics.reportEvent("main_academy")
                    }
                    R.id.feed_nested_graph -> {
                        navigateToTab(Tabs.FEED)

                        RbcMetrics.reportEvent("main_news")
                    }
                    R.id.notifications -> {
                        navigateToTab(Tabs.NOTIFICATIONS)

                        RbcMetrics.reportEvent("main_events")
                    }
                    R.id.profile_nested_graph -> {
                        navigateToTab(Tabs.PROFILE)

                        RbcMetrics.reportEvent("main_my_profile")
                    }
                    R.id.pult_nested_graph -> {
                        navigateToTab(Tabs.PULT)

                        RbcMetrics.reportEvent("main_pult")
                    }
                    else -> return false
                }
                // Returning true marks the item as selected, while the else branch returns false
                // for unknown ids and leaves the selection unchanged.
                return true
            }
        })
        // With a reselect listener set, tapping the item that is already selected calls this
        // listener instead of the selection listener, so the current tab fragment is not
        // recreated.
        bottomNavBar.setOnNavigationItemReselectedListener(object : BottomNavigationView.OnNavigationItemReselectedListener {
            override fun onNavigationItemReselected(menuItem: MenuItem) {
                //DO NOTHING
            }
        })
    }

    override fun openTab(tab: Tabs) {
        when (tab) {
            // Setting selectedItemId fires the selection listener, so this also navigates and
            // reports main_news; every other tab is ignored here.
            Tabs.FEED -> bottomNavBar.selectedItemId = R.id.feed_nested_graph
            else -> {}
        }
    }

    private fun navigateToTab(tab: Tabs) {
        // The when covers each Tabs value without an else branch, so a new tab will not compile
        // until it gets a fragment here.
        val fragment = when(tab) {
            Tabs.FEED -> FeedFragment.newInstance()
            Tabs.ACADEMY -> AcademyFragment.newInstance()
            Tabs.PROFILE -> ProfileFragment.newInstance()
            Tabs.PULT -> PultHostFragment.newInstance()
            Tabs.NOTIFICATIONS -> NotificationsFragment.newInstance()
        }

        // A new instance on each selection means a tab's earlier state is not kept, and commit
        // schedules the swap instead of running it at once.
        this.childFragmentManager.beginTransaction().replace(R.id.nav_inner_host_container, fragment).commit()
    }

}
