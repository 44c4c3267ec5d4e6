/*
 * Market screen fragment that combines a horizontal index strip, a favorites list, a ticker search
 * sheet, a news feed and an all-market bottom sheet holding a tabbed pager. Dagger fills the
 * factory and navigator in onAttach, onCreate builds the view model, and onViewCreated wires
 * listeners and adapters, starts the loads and subscribes to four view-model streams. Each
 * observer turns an action into a call on one adapter, so adapters must exist before observers
 * attach. Index auto-scroll runs only while the all-market sheet is not expanded and stops on
 * pause. The canCloseKeyBoard flag links text edits to hideKeyboard.
 */
package ru.valvario.invest.screens.pult

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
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
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.view.BadgeHeaderView
import ru.valvario.invest.screens.feed.FeedAction
import ru.valvario.invest.screens.feed.TickerFeedViewHolderFactory
import ru.valvario.invest.screens.pult.indexes.IIndexItem
import ru.valvario.invest.screens.pult.indexes.IndexAdapter
import ru.valvario.invest.screens.pult.indexes.IndexContentItem
import ru.valvario.invest.screens.pult.indexes.IndexesRecyclerView
import ru.valvario.invest.screens.pult.tickers.ITickerItem
import ru.valvario.invest.screens.pult.tickers.ITickerListListener
import ru.valvario.invest.screens.pult.tickers.SearchTickerAdapter
import ru.valvario.invest.screens.pult.tickers.TickerAdapter
import ru.valvario.invest.screens.pult.tickers.TickerContentItem
import ru.valvario.invest.screens.pult.tickers.TickerDividerItemDecoration
import ru.valvario.invest.screens.pult.tickers.TickerTypeHeaderItem

class PultFragment : Fragment(R.layout.fr_pult), ITickerListListener,
    IFeedListener, IndexAdapter.IIndexListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    /**
     * Assigned in onCreate, so it is ready before onViewCreated starts loads and attaches
     * observers.
     */
    lateinit var viewModel: PultViewModel
    /**
     * Typed as TickerAdapter but holds a SearchTickerAdapter, which is assigned in onViewCreated.
     */
    private lateinit var searchTickerAdapter: TickerAdapter
    private lateinit var tickersAdapter: TickerAdapter
    private lateinit var indexesAdapter: IndexAdapter

    private lateinit var feedRecyclerView: RecyclerView
    private lateinit var feedAdapter: FeedAdapter

    override fun onAttach(context: Context) {
        // Injection has to run before super.onAttach so the injected factory is set by the time
        // onCreate asks for the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so the same instance and its streams outlive
        // view recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PultViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initFeedAdapter must run first because initFeedRecycler installs the feedAdapter that it
        // creates.
        initFeedAdapter()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rvPultFeed)
        initFeedRecycler(recyclerView)

        RbcMetrics.reportEvent("pult_my_quotes_view")
        // Keeps the two header titles, index auto-scroll and metrics in step with the all-market
        // sheet. Collapsed dims that sheet's title to 0.35 alpha and resumes scrolling. Expanded
        // does the reverse and stops scrolling. Dragging and settling states are ignored.
        val allMarketBehaviour = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.bottSheetAllMarket))
        allMarketBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        RbcMetrics.reportEvent("pult_my_quotes_view")

                        requireView().findViewById<BadgeHeaderView>(R.id.viewAllMarketTitle).titleAlpha = 0.35f
                        requireView().findViewById<BadgeHeaderView>(R.id.viewPultTitle).titleAlpha = 1f
                        requireView().findViewById<IndexesRecyclerView>(R.id.rvIndexes).startAutoScroll()

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        requireView().findViewById<BadgeHeaderView>(R.id.viewAllMarketTitle).titleAlpha = 1f
                        requireView().findViewById<BadgeHeaderView>(R.id.viewPultTitle).titleAlpha = 0.35f
                        requireView().findViewById<IndexesRecyclerView>(R.id.rvIndexes).stopAutoScroll()
                        RbcMetrics.reportEvent("pult_all_quotes_view")

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // When the search sheet collapses, the search UI returns to idle: the keyboard is hidden
        // if the flag allows, the query is cleared, cancel and clear are hidden and the loupe is
        // shown. Clearing the text also runs afterTextChanged with empty text, which searches with
        // an empty string.
        val searchSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.clSearchBottomSheet))
        searchSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        hideKeyboard(bottomSheet)
                        requireView().findViewById<EditText>(R.id.etxSearch).text.clear()
                        requireView().findViewById<TextView>(R.id.tvSearchCancel).changeVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.ivClearSearch).changeVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.ivSearchLoupe).changeVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })

        requireView().findViewById<EditText>(R.id.etxSearch).addTextChangedListener(object : TextWatcher {
            // Keeps the clear and loupe icons opposite to each other. It opens the search sheet on
            // the first non-empty text while the sheet is not expanded. Example: typing "S" with
            // the sheet collapsed shows clear, hides the loupe, expands the sheet, shows cancel
            // and calls searchTickers("S").
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    requireView().findViewById<ImageView>(R.id.ivClearSearch).changeVisibility(View.VISIBLE)
                    requireView().findViewById<ImageView>(R.id.ivSearchLoupe).changeVisibility(View.GONE)
                } else {
                    requireView().findViewById<ImageView>(R.id.ivClearSearch).changeVisibility(View.GONE)
                    requireView().findViewById<ImageView>(R.id.ivSearchLoupe).changeVisibility(View.VISIBLE)
                }

                if (searchSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    s?.let {
                        if (s.isNotEmpty()) {
                            searchSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            requireView().findViewById<TextView>(R.id.tvSearchCancel).changeVisibility(View.VISIBLE)
                        }
                    }
                }

                viewModel.searchTickers("$s")

                // Re-arms hideKeyboard after every edit, so the next collapse, cancel or results
                // touch actually hides the keyboard once.
                canCloseKeyBoard = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        requireView().findViewById<EditText>(R.id.etxSearch).onFocusChangeListener = SearchFocusChangeListener

        // Clearing comes before hideKeyboard because the text change sets canCloseKeyBoard back to
        // true. The collapse below then fires the sheet callback, whose own hideKeyboard call does
        // nothing because the flag was already reset here.
        requireView().findViewById<TextView>(R.id.tvSearchCancel).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etxSearch).text.clear()
            hideKeyboard(it)
            requireView().findViewById<TextView>(R.id.tvSearchCancel).changeVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.ivClearSearch).changeVisibility(View.GONE)

            if (searchSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                searchSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // Only empties the query and leaves the sheet open. afterTextChanged then shows the loupe
        // again.
        requireView().findViewById<ImageView>(R.id.ivClearSearch).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etxSearch).text.clear()
            requireView().findViewById<ImageView>(R.id.ivClearSearch).changeVisibility(View.GONE)
        }

        // Both headers drive the same behavior instance, so their clicks and the state callback
        // above act on one sheet.
        requireView().findViewById<FrameLayout>(R.id.flAllMarketHeader).setOnClickListener(AllMarketHeaderClickListener(allMarketBehaviour))
        requireView().findViewById<FrameLayout>(R.id.flPultHeader).setOnClickListener(PultHeaderClickListener(allMarketBehaviour))

        requireView().findViewById<ImageView>(R.id.ivEditFavorites).setOnClickListener {
            navigator.goToFavoritesTickersFragment(false)
            RbcMetrics.reportEvent("pult_my_quotes_edit_tap")

        }
        requireView().findViewById<Button>(R.id.btAllListFavorites).setOnClickListener {
            RbcMetrics.reportEvent("pult_favorites_view")
            navigator.goToFavoritesTickersFragment(true)
        }

        // The mediator creates one tab per pager page and takes its titles from
        // PultTabTitleStrategy.
        val pultTabsAdapter = AllMarketTabsAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.vpAllMarketPager).adapter = pultTabsAdapter
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tbAllMarket),
            requireView().findViewById<ViewPager2>(R.id.vpAllMarketPager),
            PultTabTitleStrategy
        ).attach()
        requireView().findViewById<TabLayout>(R.id.tbAllMarket).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Moves the pager to the chosen tab without smooth scrolling, so selecting a distant
            // tab does not scroll through the pages in between.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    requireView().findViewById<ViewPager2>(R.id.vpAllMarketPager)?.setCurrentItem(tab.position, false)
                }
            }
        })

        // Loads start before the adapters and observers below are set up. Results reach the screen
        // only through the observers attached at the end of this method.
        viewModel.loadIndexes()
        viewModel.loadTickersAndNews()

        requireView().findViewById<IndexesRecyclerView>(R.id.rvIndexes).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        indexesAdapter = IndexAdapter(this)
        requireView().findViewById<IndexesRecyclerView>(R.id.rvIndexes).adapter = indexesAdapter

        requireView().findViewById<RecyclerView>(R.id.rvFavorites).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Favorite taps open ticker details in the child fragment manager. Setting the listener
        // sends add-company requests to onAddCompanyClicked.
        tickersAdapter = TickerAdapter { companyId -> navigator.goToTickerDetailView(childFragmentManager, companyId) }
        tickersAdapter.listener = this
        requireView().findViewById<RecyclerView>(R.id.rvFavorites).adapter = tickersAdapter
        requireView().findViewById<RecyclerView>(R.id.rvFavorites).addItemDecoration(TickerDividerItemDecoration(requireContext()))

        requireView().findViewById<RecyclerView>(R.id.rvTickerSearch).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // tickerClickListener is a property initializer, so it already holds its value when the
        // view is created.
        searchTickerAdapter = SearchTickerAdapter(tickerClickListener)
        requireView().findViewById<RecyclerView>(R.id.rvTickerSearch).adapter = searchTickerAdapter
        requireView().findViewById<RecyclerView>(R.id.rvTickerSearch).addItemDecoration(TickerDividerItemDecoration(requireContext()))

        // Any touch on the results hides the keyboard. Returning false leaves the touch
        // unconsumed, so scrolling and item clicks still work.
        requireView().findViewById<RecyclerView>(R.id.rvTickerSearch).setOnTouchListener { v, _ ->
            hideKeyboard(v)
            false
        }

        // Observers are attached last because each callback writes into an adapter field that has
        // to be initialised by now.
        observeIndexesActions()
        observeTickersActions()
        observePultFeedActions()
        observeTickerSearchActions()

    }

    override fun onResume() {
        super.onResume()

        // Applies the same rule as the sheet callback: scrolling resumes only if the all-market
        // sheet is not expanded.
        val allMarketBehaviour = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.bottSheetAllMarket))
        if (allMarketBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            requireView().findViewById<IndexesRecyclerView>(R.id.rvIndexes).startAutoScroll()
        }
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<IndexesRecyclerView>(R.id.rvIndexes).stopAutoScroll()
    }

    override fun onIndexClicked(indexItem: IIndexItem) {
        // Only content items navigate. Any other IIndexItem type falls through the when and is
        // ignored.
        when (indexItem) {
            is IndexContentItem -> {
                navigator.goToTickerDetailView(childFragmentManager, indexItem.data.id)
            }
        }
    }

    override fun onAddCompanyClicked() {
        // Focusing the field also makes SearchFocusChangeListener report the search tap. The soft
        // keyboard is then requested for the same field.
        requireView().findViewById<EditText>(R.id.etxSearch).requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(requireView().findViewById<EditText>(R.id.etxSearch), InputMethodManager.SHOW_IMPLICIT)
    }

    // IFeedListener
    override fun newsClicked(newsItemViewData: FeedViewData, position: Int) {
        navigator.goToNewsFragment(newsItemViewData.itemId)
    }

    override fun tagClicked(tag: Tag) {
        // Passes the tag's fields one by one instead of the Tag object.
        navigator.goToTagsAndRubricsFragment(tag.id, tag.title, tag.nick, tag.frontUrl, tag.type)
    }

    private fun initFeedAdapter(){
        val feedViewHolderFacoty = TickerFeedViewHolderFactory()
        feedAdapter = FeedAdapter(feedViewHolderFacoty)
        feedAdapter.feedListener = this

    }

    private fun initFeedRecycler(recyclerView: RecyclerView) {
        feedRecyclerView = recyclerView

        (feedRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        feedRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        feedRecyclerView.adapter = feedAdapter

    }

    private fun observeIndexesActions(){
        viewModel.indexesActions.observe(viewLifecycleOwner, Observer { action ->
            when(action){
                is IndexesAction.ShowIndexesSkeletons -> indexesAdapter.showSkeletons()
                is IndexesAction.ShowIndexes -> indexesAdapter.showContentItems(action.data)
                is IndexesAction.ShowError -> {}
            }
        })
    }

    private fun observeTickersActions(){
        viewModel.tickersAction.observe(viewLifecycleOwner, Observer { action ->
            when(action){
                is TickersAction.ShowEmpty -> {
                    if (requireView().findViewById<Button>(R.id.btAllListFavorites).visibility == View.VISIBLE){
                        requireView().findViewById<Button>(R.id.btAllListFavorites).visibility = View.GONE
                    }
                    requireView().findViewById<ImageView>(R.id.ivEditFavorites).changeVisibility(View.GONE)
                    tickersAdapter.showEmpty()
                }

                is TickersAction.ShowTickers -> {
                    val items = action.data.map { TickerContentItem(it) }
                    tickersAdapter.showContentItems(items)
                    if (requireView().findViewById<Button>(R.id.btAllListFavorites).visibility == View.GONE){
                        requireView().findViewById<Button>(R.id.btAllListFavorites).visibility = View.VISIBLE
                    }
                    requireView().findViewById<ImageView>(R.id.ivEditFavorites).changeVisibility(View.VISIBLE)
                }
            }
        })
    }

    private fun observePultFeedActions(){
        viewModel.pultFeedActions.observe(viewLifecycleOwner, Observer { action ->
            when(action){
                is FeedAction.ShowEmptyProgress -> showEmptyProgress(action.show)
                is FeedAction.ShowEmptyView -> showEmpty()
                is FeedAction.ShowData -> showData(action.data)
                is FeedAction.ShowServerError -> showServerError()
                is FeedAction.ShowNoConnectionError -> showServerError()
                is FeedAction.ShowNotifyBanner -> Toast.makeText(context, getString(R.string.error_retrieve_data_toast), Toast.LENGTH_LONG).show()
                else -> {}
            }
        })
    }

    private fun observeTickerSearchActions(){
        viewModel.tickersSearchAction.observe(viewLifecycleOwner, Observer { action ->
            when(action){
                is TickersSearchAction.ShowSkeletons -> searchTickerAdapter.showSkeletons(action.count)
                is TickersSearchAction.ShowResult -> {
                    // Flattens grouped results into one list where each group's header comes
                    // before its tickers. Example: groups A with t1 and t2, and B with t3, become
                    // A, t1, t2, B, t3.
                    val contentItems = mutableListOf<ITickerItem>()
                    action.data.forEach { result ->
                        contentItems.add(TickerTypeHeaderItem(result.typeName))
                        result.tickers.forEach { ticker ->
                            contentItems.add(TickerContentItem(ticker))
                        }
                    }
                    searchTickerAdapter.showContentItems(contentItems)
                }
                is TickersSearchAction.ShowEmpty -> searchTickerAdapter.showEmpty()
            }
        })
    }

    private fun showEmptyProgress(show: Boolean){
        // One flag drives both directions: true shows the feed skeletons and false removes them.
        if (show) feedAdapter.showSkeletons() else feedAdapter.hideSkeletons()
    }
    private fun showData(data: List<FeedViewData>){
        feedAdapter.setItems(data)
    }
    private fun showServerError(){
        feedAdapter.showError()
    }
    private fun showEmpty(){
        feedAdapter.showEmpty()
    }

    /**
     * Starts false, so hideKeyboard does nothing until the first text edit. hideKeyboard clears
     * the flag again, so it acts once per edit.
     */
    private var canCloseKeyBoard = false
    /**
     * Opens ticker details for a tapped search result and reports a metric. The navigation happens
     * before the report.
     */
    private val tickerClickListener: (Int) -> Unit = {
        navigator.goToTickerDetailView(childFragmentManager, it)
        RbcMetrics.reportEvent("pult_search_ticker_tap")
    }

    private fun hideKeyboard(view: View) {
        if (canCloseKeyBoard) {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            canCloseKeyBoard = false
        }
    }
}
