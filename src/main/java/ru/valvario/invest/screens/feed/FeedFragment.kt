/*
 * Shows two news feeds: a personal list in a RecyclerView and, inside a bottom sheet, a tabbed
 * pager of streams. Dagger fills the injected fields in onAttach. onCreate then gets the
 * FeedViewModel, and onViewCreated wires the views and observes three LiveData sources, turning
 * StreamAction and FeedAction values into adapter calls and visibility changes. The fragment is
 * itself the listener for both adapters, so taps, retries and paging requests come back here and
 * go on to the view model or the navigator. setStreams can run more than once, so it keeps the
 * pager callback, tab listener and mediator it creates and removes them on the next call.
 */
package ru.valvario.invest.screens.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.feedLib.feed.presentation.FeedAdapter
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.IVersionControlManager
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.view.BadgeHeaderView
import ru.valvario.invest.network.model.response.StreamItem

/**
 * Implements both listener interfaces so the user feed adapter and the stream pager adapter can
 * call back into this fragment.
 */
class FeedFragment : Fragment(R.layout.fr_feed), IFeedListener, IStreamListener {

    /**
     * The injected fields are set only by AndroidSupportInjection in onAttach, so reading them
     * earlier throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var versionControlManager: IVersionControlManager

    /**
     * Scoped to the fragment, not to its view, so the same instance is reused when the view is
     * recreated.
     */
    lateinit var viewModel: FeedViewModel

    private lateinit var userFeedRecyclerView: RecyclerView

    private lateinit var userFeedAdapter: FeedAdapter

    /**
     * These three stay null until the first setStreams call, which stores them so a later call can
     * detach the previous ones.
     */
    private var streamPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var streamTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private var streamTabLayoutMediator: TabLayoutMediator? = null

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the fields are ready before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation to the welcome screen does not return early, so the rest of the view setup
        // still runs on first launch.
        if (versionControlManager.isFirstLaunch()) {
            navigator.goToWelcomeFragment()
        }

        initAdapter()
        // initAdapter must run first because initRecycler assigns userFeedAdapter to the
        // RecyclerView.
        initRecycler(requireView().findViewById(R.id.rvMyFeed))

        requireView().findViewById<ImageButton>(R.id.btnSettings).setOnClickListener {
            navigator.openSubscriptionDialog()
            RbcMetrics.reportEvent("feed_settings_tap")
        }

        // The bottom sheet holds the all-news part: expanded means all news is in front, collapsed
        // means the personal feed is.
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottSheetAllFeed))
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // The active title gets alpha 1.0 and the other gets 0.35. Dragging, settling and
                // any other states leave the titles as they are and report no event.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        requireView().findViewById<BadgeHeaderView>(R.id.viewAllFeedTitle).titleAlpha = 1.0f
                        requireView().findViewById<BadgeHeaderView>(R.id.viewMyFeedTitle).titleAlpha = 0.35f
                        RbcMetrics.reportEvent("feed_all_view")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        requireView().findViewById<BadgeHeaderView>(R.id.viewAllFeedTitle).titleAlpha = 0.35f
                        requireView().findViewById<BadgeHeaderView>(R.id.viewMyFeedTitle).titleAlpha = 1.0f
                        RbcMetrics.reportEvent("feed_personalised_view")
                    }
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {

            }
        })
        // Header taps only change the sheet state; the callback above then updates the titles and
        // reports the metric.
        requireView().findViewById<FrameLayout>(R.id.flHeaderAllFeed).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        requireView().findViewById<FrameLayout>(R.id.flHeaderMyFeed).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        requireView().findViewById<ConstraintLayout>(R.id.llStreamsContainer).findViewById<Button>(R.id.btnRetry)
            .setOnClickListener {
                // The result of the reload arrives later through streamActions, not from this
                // call.
                viewModel.loadStreamsTitles()
            }
        requireView().findViewById<BadgeHeaderView>(R.id.viewMyFeedTitle).setOnClickListener {
            // A tap while the sheet is expanded only collapses it; otherwise the view model
            // handles it. The event is reported in both cases.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                viewModel.onMyFeedTitleClicked()
            }
            RbcMetrics.reportEvent("feed_all_news_tap")
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets one fresh set rather than duplicates.
        viewModel.streamActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is StreamAction.ShowStreamsAction -> setStreams(action.data)
                is StreamAction.ShowStreamsErrorAction -> showStreamsError()
            }
        })

        // ShowNoConnectionError shows the same error item as ShowServerError, and any action not
        // listed is ignored.
        viewModel.userFeedActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is FeedAction.ShowEmptyProgress -> showEmptyProgress(action.show)
                is FeedAction.ShowEmptyView -> showSelectTopics()
                is FeedAction.ShowData -> showData(action.show, action.data)
                is FeedAction.ShowServerError -> showServerError()
                is FeedAction.ScrollToRecentNews -> userFeedRecyclerView.smoothScrollToPosition(0)
                is FeedAction.ShowNoConnectionError -> showServerError()
                is FeedAction.ShowNotifyBanner -> Toast.makeText(
                    context,
                    getString(R.string.error_retrieve_data_toast),
                    Toast.LENGTH_LONG
                ).show()
                else -> {}
            }
        })

        // Zero or negative counts clear the badge; for example 5 shows "5" and 0 shows "".
        viewModel.numberOfUnreadNews.observe(viewLifecycleOwner, Observer { integer ->
            requireView().findViewById<BadgeHeaderView>(R.id.viewMyFeedTitle).badgeText = (
                if (integer > 0) integer.toString() else ""
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Auto update is on only between onResume and onPause.
        viewModel.autoUpdateEnabled = true
    }

    override fun onPause() {
        super.onPause()
        viewModel.autoUpdateEnabled = false
    }

    private fun showData(show: Boolean, data: List<FeedViewData>) {
        // The whole list is handed to the adapter; the show flag does not affect this call.
        userFeedAdapter.setItems(data)
    }

    private fun showEmptyProgress(shown: Boolean) {
        // True shows skeleton placeholder rows and false removes them.
        if (shown) userFeedAdapter.showSkeletons() else userFeedAdapter.hideSkeletons()
    }

    private fun showSelectTopics() {
        userFeedAdapter.showEmpty()
    }

    private fun setStreams(streams: List<StreamItem>) {
        // A new adapter is built on each call. Its news lambda and tag lambda send taps to the
        // same navigator methods the personal feed uses.
        val viewPagerAdapter = StreamAdapter(
            streams,
            this,
            { newsId ->
                navigator.goToNewsFragment(newsId)
            },
            { tagId, tagTitle, tagUrlNick, frontUrl, type ->
                navigator.goToTagsAndRubricsFragment(
                    tagId,
                    tagTitle,
                    tagUrlNick,
                    frontUrl,
                    type
                )
            })

        // Old hooks are removed before the new adapter is bound. Without this, repeated calls
        // would stack page callbacks and tab listeners that point at stale adapters.
        streamTabLayoutMediator?.detach()
        streamPageChangeCallback?.let {
            requireView().findViewById<ViewPager2>(R.id.vpStreamPager).unregisterOnPageChangeCallback(it)
        }
        streamTabSelectedListener?.let {
            requireView().findViewById<TabLayout>(R.id.tbSreams).removeOnTabSelectedListener(it)
        }

        requireView().findViewById<ViewPager2>(R.id.vpStreamPager).adapter = viewPagerAdapter

        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the adapter told which page is selected whenever the user swipes or a
                    // tab is chosen.
                    viewPagerAdapter.currentSelectedPage = position
                }
            }
        streamPageChangeCallback = pageChangeCallback
        requireView().findViewById<ViewPager2>(R.id.vpStreamPager)
            .registerOnPageChangeCallback(pageChangeCallback)

        // Makes one tab per pager page, with the tab text taken from the stream title at that
        // position.
        val tabLayoutMediator = TabLayoutMediator(
            requireView().findViewById(R.id.tbSreams),
            requireView().findViewById(R.id.vpStreamPager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = viewPagerAdapter.getStreamTitle(position)
            }
        )
        streamTabLayoutMediator = tabLayoutMediator
        tabLayoutMediator.attach()

        val tabSelectedListener = object :
            TabLayout.OnTabSelectedListener {
            // Each stream list is tagged with its tab title
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting the current tab scrolls that stream's list back to its first item.
                requireView().findViewById<ViewPager2>(R.id.vpStreamPager)
                    .findViewWithTag<RecyclerView>(tab.text).smoothScrollToPosition(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {}
        }
        streamTabSelectedListener = tabSelectedListener
        requireView().findViewById<TabLayout>(R.id.tbSreams).addOnTabSelectedListener(tabSelectedListener)

        // Only after an earlier streams error is the error panel hidden and the tabs and pager
        // shown again. A first successful load leaves visibility as it is.
        if (requireView().findViewById<ConstraintLayout>(R.id.llStreamsContainer).findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility == View.VISIBLE) {
            requireView().findViewById<ConstraintLayout>(R.id.llStreamsContainer)
                .findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.GONE
            showStreamsContainer()
        }
    }

    override fun observeStream(streamId: String, observer: Observer<FeedAction>) {
        // Passing viewLifecycleOwner ties each stream page's observer to this fragment's view
        // lifetime.
        viewModel.observeStream(streamId, observer, viewLifecycleOwner)
    }

    override fun reloadStream(streamId: String) {
        // Stream pages call this and the next method through IStreamListener, keyed by stream id.
        viewModel.reloadStream(streamId)
    }

    override fun loadStreamNextPage(streamId: String) {
        viewModel.loadStreamNextPage(streamId)
    }

    private fun showServerError() {
        // Reached for both server errors and no-connection errors.
        userFeedAdapter.showError()
    }

    private fun showStreamsError() {
        // The reverse of this is done in setStreams once streams load after an error.
        hideStreamsContainer()
        requireView().findViewById<ConstraintLayout>(R.id.llStreamsContainer)
            .findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.VISIBLE
    }

    override fun newsClicked(newsItemViewData: FeedViewData, position: Int) {
        navigator.goToNewsFragment(newsItemViewData.itemId)
        // The metric carries the item's adapter position along with the event name.
        RbcMetrics.reportEvent("feed_personalised_open", position)
    }

    override fun selectThemesButtonClicked() {
        navigator.openSubscriptionDialog()
    }

    override fun tagClicked(tag: Tag) {
        // Opens the same screen as a tag tap inside a stream page, passing all five tag fields.
        navigator.goToTagsAndRubricsFragment(
            tag.id,
            tag.title,
            tag.nick,
            tag.frontUrl,
            tag.type
        )
        RbcMetrics.reportEvent("feed_tag_tap", tag.title)
    }

    private fun initAdapter() {
        val viewHolderFactory = UserFeedViewHolderFactory()

        // Created here and typed as FeedAdapter, and this fragment is set as its feedListener for
        // clicks and retries.
        userFeedAdapter = UserFeedNewsAdapter(viewHolderFactory)
        userFeedAdapter.feedListener =
            this
    }

    override fun retryButtonClicked() {
        // Called from the error item's retry button and reloads the personal feed.
        viewModel.refreshUserFeed()
    }

    private fun initRecycler(recyclerView: RecyclerView) {
        userFeedRecyclerView = recyclerView

        (userFeedRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        userFeedRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        userFeedRecyclerView.adapter = userFeedAdapter
    }

    override fun onNewsShown(newsId: String) {
        // Forwards each news id that the adapter reports as shown.
        viewModel.onNewsShown(newsId)
    }

    private fun hideStreamsContainer() {
        // Hides the tabs and pager together so neither is left visible without the other;
        // showStreamsContainer shows them both again.
        requireView().findViewById<TabLayout>(R.id.tbSreams).visibility = View.GONE
        requireView().findViewById<ViewPager2>(R.id.vpStreamPager).visibility = View.GONE
    }

    private fun showStreamsContainer() {
        requireView().findViewById<TabLayout>(R.id.tbSreams).visibility = View.VISIBLE
        requireView().findViewById<ViewPager2>(R.id.vpStreamPager).visibility = View.VISIBLE
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup before it is shown.
         */
        fun newInstance() = FeedFragment()
    }
}
