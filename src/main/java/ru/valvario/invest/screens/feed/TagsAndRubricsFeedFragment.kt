/*
 * Shows a news feed for a single tag or rubric inside a bottom sheet that fills the height of the
 * activity content, with a subscribe button at the top. onCreateDialog builds the sheet, connects
 * the view model's LiveData to the header texts, the subscribe button and the FeedAdapter, and
 * then passes the fragment arguments to TagRubricsFeedViewModel.init. The adapter reports paging,
 * taps and retries back through IFeedListener, and this fragment sends them on to the view model
 * or to FragmentNavigator. onStart relies on the behavior field that onCreateDialog sets, so the
 * dialog must already be created when onStart runs.
 */
package ru.valvario.invest.screens.feed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fr_tags_rubrics_feed.view.*

import ru.valvario.feedLib.feed.presentation.FeedAdapter
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.RbcMetrics

class TagsAndRubricsFeedFragment : BottomSheetDialogFragment(), IFeedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    private lateinit var feedAdapter: FeedAdapter

    lateinit var viewModel: TagRubricsFeedViewModel

    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onAttach(context: Context) {
        // Injection runs before anything else because onCreateDialog and the listener callbacks
        // use the injected viewModelFactory and navigator.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(requireContext(), R.layout.fr_tags_rubrics_feed, null)
        bottomSheetDialog.setContentView(contentView)

        // Stretch the sheet to the full height of the activity content
        val root = requireActivity().window.findViewById<View>(android.R.id.content)
        // The height is read only once, when the dialog is created, so the sheet does not follow
        // later size changes of the activity.
        val viewheight = root.height

        contentView.clTagsAndRubricsFeedContainer.apply {
            val params = layoutParams
            params.height = viewheight
            layoutParams = params
        }
        // The adapter is created before the view model is observed because the feedAction observer
        // calls feedAdapter directly.
        initAdapter()
        initRecycler(contentView.rvTagsRubricsFeed)
        // The view model is scoped to this fragment, and all observers are attached before
        // viewModel.init further down is called.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TagRubricsFeedViewModel::class.java)

        viewModel.subscriptionType.observe(
            this,
            Observer {
                contentView.tvSubscriptionDescription.text = it
            }
        )
        viewModel.subscriptionName.observe(
            this,
            Observer {
                contentView.tvSubscriptionName.text = it
            }
        )
        viewModel.subscriptionStatus.observe(
            this,
            Observer {
                // A subscribed state shows only the tick icon with an empty label, and an
                // unsubscribed state shows the status text with no icon.
                if (it.isSubscribed) {
                    contentView.btnSubscribe.text = ""
                    contentView.btnSubscribe.icon = context?.resources?.getDrawable(R.drawable.ic_subscription_tick, context?.theme)
                } else {
                    contentView.btnSubscribe.text = it.text
                    contentView.btnSubscribe.icon = null
                }
            }
        )
        viewModel.feedAction.observe(
            this,
            Observer {
                // Server errors and connection errors both lead to the same adapter error view,
                // and any other FeedAction is ignored.
                when (it) {
                    is FeedAction.ShowEmptyProgress -> {
                        if (it.show) {
                            feedAdapter.showSkeletons()
                        } else {
                            feedAdapter.hideSkeletons()
                        }
                    }
                    is FeedAction.ShowEmptyView -> feedAdapter.showEmpty()
                    is FeedAction.ShowData -> feedAdapter.setItems(it.data)
                    is FeedAction.ShowPageProgress -> feedAdapter.showProgress(it.show)
                    is FeedAction.ShowServerError -> feedAdapter.showError()
                    is FeedAction.ShowNoConnectionError -> feedAdapter.showError()
                    is FeedAction.ShowErrorWhilePagination -> feedAdapter.showErrorWhileProgress(it.show)
                    else -> {}
                }
            }
        )
        // A missing key gives "". The value is null only when there are no arguments at all, and
        // it is then passed on as "".
        val type = arguments?.getString(TYPE, "")

        contentView.btnSubscribe.setOnClickListener {
            viewModel.subscribe()
            // The metric event is sent for the types "tag" and "rubric" only, and it is sent right
            // after subscribe() is called, whatever that call returns.
            when (type) {
                "tag" -> RbcMetrics.reportEvent("tag_subscribe")
                "rubric" -> RbcMetrics.reportEvent("rubric_subscribe")
            }
        }

        // If the fragment has no arguments, viewModel.init is never called.
        arguments?.apply {
            val id = getString(ID, "")
            val title = getString(TITLE, "")
            val nick = getString(NICK, "")
            val frontUrl = getString(FRONT_URL, "")
            viewModel.init(id, title, nick, frontUrl, type ?: "")
        }

        // The behavior belongs to the parent view, which is the sheet container that
        // BottomSheetDialog places around the content view.
        behavior = BottomSheetBehavior.from((contentView.parent as View))

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // The slide-down hint is shown only when the sheet is fully expanded. Settling and
            // hidden states leave its visibility as it was.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        contentView.tvSlideDown.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        contentView.tvSlideDown.visibility = View.INVISIBLE
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        contentView.tvSlideDown.visibility = View.INVISIBLE
                    }
                }
            }
        })

        behavior.isHideable = true
        // Because collapsing is skipped and the sheet can be hidden, dragging it down goes
        // straight to hidden instead of stopping halfway.
        behavior.skipCollapsed = true

        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // The sheet is forced to the expanded state every time the fragment starts, not only on
        // its first start.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    private fun initAdapter() {
        val delegateFactory = TagsAndRubricsFeedViewHolderFactory()
        feedAdapter = FeedAdapter(delegateFactory)
        feedAdapter.feedListener = this
    }

    private fun initRecycler(rvTagsRubricsFeed: RecyclerView) {
        (rvTagsRubricsFeed.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rvTagsRubricsFeed.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvTagsRubricsFeed.adapter = feedAdapter
    }

    override fun loadNextPage() {
        viewModel.loadNewPage()
    }

    override fun tagClicked(tag: Tag) {
        // The clicked tag's id is compared with this sheet's own ID argument. A tap on the tag
        // already on display shows a toast instead of opening the same feed again.
        if (tag.id == arguments?.getString(ID)) {
            Toast.makeText(context, R.string.tag_already_selected, Toast.LENGTH_SHORT).show()
        } else {
            navigator.goToTagsAndRubricsFragment(tag.id, tag.title, tag.nick, tag.frontUrl, tag.type)
        }
    }

    override fun newsClicked(feedViewData: FeedViewData, position: Int) {
        navigator.goToNewsFragment(feedViewData.itemId)
    }

    override fun retryButtonClicked() {
        viewModel.loadPage(true)
    }

    companion object {

        private const val ID = "id"
        private const val TITLE = "title"
        private const val NICK = "nick"
        private const val FRONT_URL = "front_url"
        private const val TYPE = "type"

        /**
         * The arguments are stored under the companion keys, which onCreateDialog and tagClicked
         * read back.
         */
        fun newInstance(id: String, title: String, nick: String, frontUrl: String, type: String): TagsAndRubricsFeedFragment {

            return TagsAndRubricsFeedFragment().apply {
                arguments = Bundle().apply {
                    putString(ID, id)
                    putString(TITLE, title)
                    putString(NICK, nick)
                    putString(FRONT_URL, frontUrl)
                    putString(TYPE, type)
                }
            }
        }
    }
}
