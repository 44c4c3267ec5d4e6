/*
 * Shows the academy screen: a vertical advice list, a horizontal video row and a single term card,
 * all fed by LiveData streams from AcademyViewModel. Dagger injection in onAttach has to come
 * before onCreate, because the view model is built from the injected factory. onViewCreated starts
 * loading, wires the adapters and click handlers to the navigator, and then subscribes to four
 * action streams. Each observer either swaps skeleton placeholders for content or switches the
 * whole screen between content and error. termArticleId is shared between the term observer, which
 * sets it, and the term card click, which reads it.
 */
package ru.valvario.invest.screens.academy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.visible
import ru.valvario.invest.databinding.FrAcademyBinding
import ru.valvario.invest.screens.academy.videos.IVideoListListener
import ru.valvario.invest.screens.academy.videos.VideoAdapter

class AcademyFragment : Fragment(R.layout.fr_academy) {

    /**
     * Created in onCreate and scoped to this fragment through ViewModelProviders, so it outlives
     * the view.
     */
    lateinit var viewModel: AcademyViewModel

    /**
     * Reassigned on every onCreateView; the observers are tied to viewLifecycleOwner, so they only
     * touch the current binding.
     */
    private lateinit var binding: FrAcademyBinding
    private lateinit var videosAdapter: VideoAdapter
    private lateinit var advicesAdapter: AdviceAdapter

    /**
     * Stays null until a term arrives, and until then tapping the term card does nothing.
     */
    private var termArticleId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready by the time onCreate
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AcademyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrAcademyBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the observers are attached, but LiveData hands its latest value to
        // each new active observer, so earlier results are not lost.
        loadData()

        binding.apply {
            rvAdvices.apply {
                layoutManager = LinearLayoutManager(this@AcademyFragment.context, LinearLayoutManager.VERTICAL, false)
                advicesAdapter = AdviceAdapter()
                advicesAdapter.setListener(object : IAdviceListListener {
                    override fun onEventClicked(id: String) {
                        navigator.goToNewsFragment(id)
                    }
                })
                adapter = advicesAdapter
            }
            rvVideos.apply {
                layoutManager = LinearLayoutManager(this@AcademyFragment.context, LinearLayoutManager.HORIZONTAL, false)
                videosAdapter = VideoAdapter()
                videosAdapter.setListener(object : IVideoListListener {
                    override fun onVideoClicked(id: String) {
                        navigator.goToVideoInfoFragment(id)
                    }
                })
                adapter = videosAdapter
            }
            tvAllAdvicesLabel.setOnClickListener {
                navigator.goToAllAdvicesFragment()
            }
            tvAllVideosLabel.setOnClickListener {
                navigator.goToAllVideosFragment()
            }
            tvAllTermsLabel.setOnClickListener {
                navigator.goToTermDictionaryFragment()
            }
            clTermContainer.setOnClickListener {
                termArticleId?.let { articleId ->
                    navigator.goToNewsFragment(articleId)
                }
            }
            // Retry repeats the same three loads as the first display.
            academyErrorContainer.btnRetry.setOnClickListener {
                loadData()
            }
        }

        // The observers are registered with viewLifecycleOwner, so they stop when the view is
        // destroyed and are attached again on the next onViewCreated.
        observeAcademyActions()
        observeAdvisesActions()
        observeVideosActions()
        observeTermActions()

    }

    private fun observeAdvisesActions() {
        viewModel.advisesActions.observe(
            viewLifecycleOwner,
            Observer<AdvicesAction> { action: AdvicesAction? ->
                when (action) {
                    is AdvicesAction.ShowAdvicesSkeletons ->
                        advicesAdapter.showSkeletons()
                    is AdvicesAction.ShowAdvices ->
                        advicesAdapter.showContentItems(action.data)
                    // A nullable subject needs this branch for the when to cover every case; a
                    // null action changes nothing.
                    null -> {}
                }
            })
    }

    private fun observeVideosActions() {
        viewModel.videosActions.observe(
            viewLifecycleOwner,
            Observer<VideosAction> { action: VideosAction? ->
                when (action) {
                    is VideosAction.ShowVideosSkeletons ->
                        videosAdapter.showSkeletons()
                    is VideosAction.ShowVideos ->
                        videosAdapter.showContentItems(action.data)
                    null -> {}
                }
            })
    }

    private fun observeTermActions() {
        viewModel.termActions.observe(
            viewLifecycleOwner,
            Observer<TermAction> { action: TermAction? ->
                when (action) {
                    is TermAction.ShowTermSkeleton ->
                        binding.apply {
                            // Passes View.INVISIBLE rather than GONE, which in Android views keeps
                            // the card's layout space reserved while the skeleton is shown.
                            clTermContainer.changeVisibility(View.INVISIBLE)
                            clTermSkeletonContainer.changeVisibility(View.VISIBLE)
                        }
                    is TermAction.ShowTerm ->
                        binding.apply {
                            // The article id is stored here so that the card click opens the
                            // article for the term currently displayed.
                            termArticleId = action.data.articleId
                            tvTermName.text = action.data.title
                            tvTermDefinition.text = action.data.definition
                            clTermSkeletonContainer.changeVisibility(View.INVISIBLE)
                            clTermContainer.changeVisibility(View.VISIBLE)
                        }
                    null -> {}
                }
            })
    }

    private fun observeAcademyActions() {
        viewModel.academyActions.observe(
            viewLifecycleOwner,
            Observer<AcademyAction> { action: AcademyAction? ->
                when (action) {
                    is AcademyAction.ShowContent ->
                        binding.apply {
                            // Content state hides the included error layout and shows the
                            // scrolling container.
                            academyErrorContainer.root.changeVisibility(
                                View.GONE
                            )
                            nsvAcademyContainer.changeVisibility(
                                View.VISIBLE
                            )
                        }
                    is AcademyAction.ShowError ->
                        binding.apply {
                            // Error state is the reverse, and the retry button inside the error
                            // layout calls loadData again.
                            nsvAcademyContainer.gone()
                            academyErrorContainer.root.visible()
                        }
                    null -> {}
                }
            })
    }

    /**
     * Each call drives its own action stream, which the matching observer above renders.
     */
    private fun loadData() {
        viewModel.apply {
            loadAdvises()
            loadVideos()
            loadDictionary()
        }
    }

    companion object {
        /**
         * Takes no arguments because the fragment loads everything through its view model.
         */
        fun newInstance(): AcademyFragment {
            return AcademyFragment()
        }
    }

}
