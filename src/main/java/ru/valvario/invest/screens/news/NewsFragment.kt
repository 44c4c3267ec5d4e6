/*
 * Shows one news article in a dialog fragment with a bottom-sheet theme. The article is loaded by
 * the id stored in its arguments through NewsViewModel, and its blocks are rendered by a
 * NewsBlockAdapter in a vertical RecyclerView. onViewCreated builds the adapter and list, wires
 * the buttons, starts observing newsActions and then requests the first load. Each NewsAction
 * either switches between the skeleton, the list and the error container, or navigates. Clicks
 * inside the article go either to the view model or straight to the navigator. Scroll position
 * drives view-depth analytics events and a close-button panel, through the shared
 * maxViewedContentPercent and isClosePanelOpened fields.
 */
package ru.valvario.invest.screens.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.feedLib.NewsLink
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.startActivityWithImplicitIntent
import ru.valvario.feedLib.video.IYoutubeListener
import ru.valvario.feedLib.video.VideoController
import ru.valvario.feedLib.factory.NewsViewHolderFactory
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.RbcMetrics

class NewsFragment : DialogFragment()
{
    companion object{
        private const val NEWS_ID = "news_id"

        /**
         * The id is stored under NEWS_ID, and loadNews reads it back from there, so a fragment
         * built without this factory never loads anything.
         */
        fun newInstance(newsId: String) =
            NewsFragment().also { it.arguments = Bundle().apply {
                putString(NEWS_ID, newsId)
            }}

    }

    /**
     * Assigned in initAdapter, which onViewCreated calls before anything else. The observer
     * callbacks and onActivityResult rely on it already being set.
     */
    private lateinit var newsAdapter: NewsBlockAdapter

    /**
     * RecyclerView.RecycledViewPool используется для переиспользования ViewHolder'ов адаптера.
     */
    private val newsHoldersPool by lazy { RecyclerView.RecycledViewPool() }

    @Inject lateinit var navigator: FragmentNavigator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NewsViewModel
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Highest scroll percentage reached so far, so each analytics threshold is reported only the
     * first time it is crossed. For example, scrolling from 8 to 12 reports material_10_view once,
     * and scrolling back to 5 and then to 12 again reports nothing because this value stays at 12.
     */
    private var maxViewedContentPercent: Float = 0f

    /**
     * The panel opens only above this value and closes only below it, so at exactly 25 the current
     * state is kept.
     */
    private val percentageForOpenClosePanel = 25f
    /**
     * Remembers the panel state so that visibility is changed only on a transition, not on every
     * scroll event.
     */
    private var isClosePanelOpened = false

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is already set when
        // onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation, and
        // observeViewModel re-subscribes to it for each new view.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NewsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        val rvNews = requireView().findViewById<RecyclerView>(R.id.rvNews)
        initRecycler(rvNews)

        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener {
            navigator.popBackStack()
            RbcMetrics.reportEvent("material_back")
        }
        requireView().findViewById<ImageView>(R.id.ivCloseButton).setOnClickListener {
            navigator.popBackStack()
            RbcMetrics.reportEvent("material_close")
        }

        // Retry swaps the error container back to the skeleton and loads again. The observer hides
        // the skeleton once ShowNews or ShowErrorRetrievingData arrives.
        requireView().findViewById<Button>(R.id.btnRetry).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflNewsSkeleton).visibility = View.VISIBLE
            loadNews()
        }

        requireView().findViewById<NestedScrollView>(R.id.svContainer).apply {
            setOnScrollChangeListener { _, _, _, _, _ ->
                val percentageValue = calculateScrollPercentage()
                when {
                    maxViewedContentPercent < 10f && percentageValue > 10 -> RbcMetrics.reportEvent("material_10_view")
                    maxViewedContentPercent < 30f && percentageValue > 30 -> RbcMetrics.reportEvent("material_30_view")
                    maxViewedContentPercent < 50f && percentageValue > 50 -> RbcMetrics.reportEvent("material_50_view")
                    maxViewedContentPercent < 80f && percentageValue > 80 -> RbcMetrics.reportEvent("material_80_view")
                    maxViewedContentPercent < 99f && percentageValue > 99 -> RbcMetrics.reportEvent("material_100_view")
                }
                maxViewedContentPercent = maxOf(percentageValue, maxViewedContentPercent)

                // The panel appears once the reader is past a quarter of the content and is hidden
                // again when they scroll back above it.
                if (percentageValue > percentageForOpenClosePanel && !isClosePanelOpened) {
                    requireView().findViewById<ConstraintLayout>(R.id.clCloseButtonPanel).visibility = View.VISIBLE
                    isClosePanelOpened = true
                } else if (percentageValue < percentageForOpenClosePanel && isClosePanelOpened) {
                    requireView().findViewById<ConstraintLayout>(R.id.clCloseButtonPanel).visibility = View.GONE
                    isClosePanelOpened = false
                }
            }
        }

        observeViewModel()
        loadNews()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Handles the result of the full-screen player opened from initAdapter. Only request code 1001
     * with RESULT_OK is handled. A missing intent, extras bundle or VIDEO_ID string ends the
     * handling silently, and a missing TIME reads as 0f, so playback seeks to the start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data == null) return

            val extras = data.extras ?: return
            extras.getString("VIDEO_ID") ?: return
            val videoTime = extras.getFloat("TIME")
            newsAdapter.seekToPlayer(videoTime)
        }
    }

    private fun loadNews(){
        // Does nothing when arguments or the id are absent.
        arguments?.getString(NEWS_ID)?.let{ viewModel.loadNews(it) }
    }

    private fun observeViewModel(){
        // Bound to viewLifecycleOwner, so callbacks arrive only while a view exists, which the
        // requireView calls below depend on.
        viewModel.newsActions.observe(viewLifecycleOwner, Observer {
            when(it) {
                is NewsAction.ShowNews -> {
                    // When show is false only the list is hidden; the skeleton and the error
                    // container are left as they are.
                    if (it.show) {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.sflNewsSkeleton).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rvNews).visibility = View.VISIBLE

                        requireView().findViewById<ImageButton>(R.id.btnShare).apply {
                            visibility = View.VISIBLE
                            // The listener is replaced on every shown article and captures that
                            // action's frontUrl. Nothing happens if the fragment has no activity.
                            setOnClickListener{ _ ->
                                activity?.let { activity ->
                                    ShareCompat.IntentBuilder.from(activity)
                                        .setType("text/plain")
                                        .setChooserTitle(getString(R.string.share))
                                        .setText(it.frontUrl)
                                        .startChooser()
                                }
                            }
                        }
                        newsAdapter.setData(it.viewDataList)
                    } else{
                        requireView().findViewById<RecyclerView>(R.id.rvNews).visibility = View.GONE
                    }
                }
                is NewsAction.OpenNewsNative -> { openNews(it.newsId) }
                is NewsAction.OpenInBrowser -> Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                    .also { intent -> startActivityWithImplicitIntent(intent) }
                is NewsAction.UpdateTickers -> newsAdapter.setTickers(it.updatedTickers)
                is NewsAction.ShowErrorRetrievingData -> {
                    // Both the skeleton and the list are hidden, whichever of them was showing,
                    // before the error container is shown.
                    if (requireView().findViewById<ShimmerFrameLayout>(R.id.sflNewsSkeleton).isVisible)
                        requireView().findViewById<ShimmerFrameLayout>(R.id.sflNewsSkeleton).visibility = View.GONE
                    if (requireView().findViewById<RecyclerView>(R.id.rvNews).isVisible)
                        requireView().findViewById<RecyclerView>(R.id.rvNews).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.VISIBLE
                }
                is NewsAction.ShowTermFragment -> navigator.goToTermFragment(it.id, it.title, it.definition, it.synonyms)
                is NewsAction.ShowTagsAndRubricsFeedFragment -> {
                    navigator.goToTagsAndRubricsFragment(it.id, it.title, it.nick, it.fronturl, it.type)
                    // Navigation happens for every type, but the tap metric is sent only for the
                    // type "tag".
                    if(it.type == "tag")
                        RbcMetrics.reportEvent("material_tag_tap", it.nick)
                }

                is NewsAction.UpdateUserSubscriptions -> {
                    // Builds an id-to-subscribed map. If an id repeats, toMap keeps its last
                    // value.
                    newsAdapter.updateUserSubscriptions(it.subs
                        .map { model -> model.id to model.isUserSubscribe }.toMap() )

                    // Only the first model is checked, and the metric is sent only when that one
                    // is now subscribed.
                    it.subs.firstOrNull()?.let { subscribeModel ->
                        if (subscribeModel.isUserSubscribe)
                            RbcMetrics.reportEvent("material_rubric_add", subscribeModel.nick)
                    }
                }
            }
        })
    }

    private fun initAdapter(){
        // Registered on VideoController each time the view is created. A full-screen request opens
        // the player with this fragment as the target, and the position comes back through
        // onActivityResult.
        VideoController.setYoutubeListener(object : IYoutubeListener {
            override fun onFullScreen(videoId: String, time: Float) {
                navigator.goToYouTubePlayer(this@NewsFragment, videoId, time)
            }
        })

        // nextPageListener is a no-op, so page requests from the adapter do nothing here.
        newsAdapter = NewsBlockAdapter(
            viewHolderFactory = createViewHolderFactory(),
            nextPageListener = {}
        )
    }

    fun openNews(newsId: String){
        navigator.goToNewsFragment(newsId)
    }

    private fun initRecycler(rv: RecyclerView){
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv.layoutManager = layoutManager
        // The same pool is also passed to the view holder factory, so views built through it can
        // reuse holders from this pool.
        rv.setRecycledViewPool(newsHoldersPool)
        rv.adapter = newsAdapter
    }

    /**
     * Percentage equals scrollY over the scrollable range, with the range being content height
     * minus viewport height. For example, a child 3000 px tall in a 1000 px view gives a range of
     * 2000, and scrollY 500 gives 25f. A negative scrollY counts as 0. Any exception, such as a
     * missing child, is recorded to Crashlytics and yields 0f.
     */
    private fun calculateScrollPercentage(): Float {
        val v = requireView().findViewById<NestedScrollView>(R.id.svContainer)
        return try {
            val maxScroll: Int =
                v.getChildAt(0).height - v.height
            val currentScroll: Int = maxOf(0, requireView().findViewById<NestedScrollView>(R.id.svContainer).scrollY)
            currentScroll * 100f / maxScroll
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            0f
        }
    }

    private fun openCategory(categoryUrl: String) {
    }

    /**
     * Routes block interactions: link and web-view clicks, term taps, subscription changes and tag
     * or rubric taps go to the view model. News links and tickers are handled here directly.
     */
    private fun createViewHolderFactory() = NewsViewHolderFactory(
        headerClickListener = { headerBlock -> openCategory(headerBlock.categoryUrl) },
        openNewsListener = object : NewsBlockAdapter.OpenNewsListener {
            // Opening a linked article goes through the fragment's openNews, so it uses the same
            // navigator path as NewsAction.OpenNewsNative.
            override fun openNews(newsLink: NewsLink) {
                this@NewsFragment.openNews(newsLink.id)
            }
        },
        openWebViewOrBrowserListener = { url, _ -> viewModel.checkLink(url) },
        spanClickListener = object : NewsBlockAdapter.OnSpanClickListener {
            override fun onLinkClick(url: String) {
                viewModel.checkLink(url)
            }

            override fun onTermClick(termKey: String) {
                viewModel.openTerm(termKey)
            }
        },
        subscriptionStatusListener = object : NewsBlockAdapter.OnSubscriptionStatusListener{
            override fun onSubscriptionStatusChanged(rubricId: String, isSubscribed: Boolean) {
                viewModel.subscribeOnRubric(rubricId, isSubscribed)
            }
        },
        tagAndRubricClickListener = object : NewsBlockAdapter.OnTagAndRubricClickListener {
            override fun onTagOrRubricClick(
                id: String,
                title: String,
                nick: String,
                frontUrl: String,
                type: String
            ) {
                 // The result comes back as NewsAction.ShowTagsAndRubricsFeedFragment, which both
                 // navigates and sends the tag metric.
                 viewModel.openTagsAndRubricsFragment(id, title, nick, frontUrl, type)
            }
        },
        tickerClickListener = { secId ->
            val fm = childFragmentManager
            navigator.goToTickerDetailView(fm, secId)
        },
        newsHoldersPool = newsHoldersPool,
        lifecycle = this.lifecycle,
        exceptionSender = RbcMetrics::reportException
    )
}
