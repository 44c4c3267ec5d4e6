/*
 * Shows a paged list of events that grows as the user scrolls. It renders whatever
 * NotificationsAction the view model posts, switching between the list and the empty text and
 * passing data to the adapter. The fragment is the adapter's IEventListListener, so page requests
 * go back to the view model and clicks go to the navigator. The observer is registered before
 * load() is called, so the first states posted are caught.
 */
package ru.valvario.invest.screens.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fr_notifications.view.*
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.common.visible
import androidx.lifecycle.ViewModelProvider

class NotificationsFragment : Fragment(R.layout.fr_notifications), IEventListListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NotificationsViewModel
    /**
     * Lazy, so it lives as long as the fragment rather than the view; onDestroyView detaches it
     * from the RecyclerView for that reason.
     */
    private val adapter by lazy { EventsAdapter() }

    companion object {
        fun newInstance(): NotificationsFragment = NotificationsFragment()
    }

    @Inject
    lateinit var navigator: FragmentNavigator

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit factory and navigator are set before
        // onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.listener = this
        requireView().rvEvents.adapter = adapter

        // Scoped to the fragment, so the same view model survives view recreation, and load()
        // below runs again each time the view is created.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NotificationsViewModel::class.java]

        // Tied to viewLifecycleOwner, so the observer is dropped with the view; a new observer
        // gets the last posted action straight away.
        viewModel.notificationsActions.observe(viewLifecycleOwner, Observer {
            // ShowError falls into the else branch, so an error leaves the screen as it was.
            when (it) {
                is NotificationsAction.ShowEmpty -> {
                    requireView().rvEvents.gone()
                    requireView().tvEmpty.visible()
                }
                is NotificationsAction.ShowNotifications -> {
                    requireView().tvEmpty.gone()
                    requireView().rvEvents.visible()
                    adapter.showContentItems(it.events)
                }
                is NotificationsAction.ShowSkeletons -> {
                    requireView().tvEmpty.gone()
                    requireView().rvEvents.visible()
                    adapter.showSkeletons()
                }
                is NotificationsAction.ShowProgress -> {
                    // Only the adapter's progress row changes; list and empty-text visibility stay
                    // as they are.
                    adapter.showProgress(it.isShow)
                }
                else -> {
                    // no-op
                }
            }
        })

        requireView().btnSettings.setSafeOnClickListener { navigator.openNotificationSettings() }

        viewModel.load()
    }

    override fun onDestroyView() {
        requireView().rvEvents.adapter = null
        super.onDestroyView()
    }

    /**
     * Reached through adapter.listener; the view model decides whether a page is actually fetched.
     */
    override fun loadNextPage() {
        viewModel.loadNextPage()
    }

    override fun onEventClicked(newsId: String) {
        navigator.goToNewsFragment(newsId)
    }
}
