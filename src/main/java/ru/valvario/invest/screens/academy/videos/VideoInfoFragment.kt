/*
 * Shows details of one video in a bottom-sheet dialog. The video's id comes from the fragment
 * arguments, and the screen has a cover, duration, title, announcement and starring list, plus
 * lists of other advices and other videos. onAttach injects the navigator and view-model factory,
 * and onCreate obtains the view model. onViewCreated wires three RecyclerView adapters and click
 * handlers, subscribes to the view model's actions and only then asks it to load. Each
 * VideoInfoAction decides what is shown: skeletons while loading, content once data arrives, or an
 * error block whose retry repeats the load.
 */
package ru.valvario.invest.screens.academy.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.feedLib.utils.DisplayUtils
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.invisible
import ru.valvario.invest.common.visible
import ru.valvario.invest.databinding.FrVideoInfoBinding
import ru.valvario.invest.screens.academy.AdviceAdapter
import ru.valvario.invest.screens.academy.IAdviceListListener

class VideoInfoFragment : DialogFragment() {
    companion object {
        private const val VIDEO_ID = "video_id"

        /**
         * Stores the id under VIDEO_ID so loadVideo can read it from arguments, which are kept
         * when the fragment is recreated.
         */
        fun newInstance(videoId: String): VideoInfoFragment {
            return VideoInfoFragment().apply {
                val bundle = Bundle()
                bundle.putString(VIDEO_ID, videoId)
                arguments = bundle
            }
        }

        /**
         * Without arguments loadVideo finds no id and never calls the view model, so no action is
         * triggered by this fragment.
         */
        fun newInstance(): VideoInfoFragment {
            return VideoInfoFragment()
        }
    }

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VideoInfoViewModel

    private lateinit var binding: FrVideoInfoBinding

    private lateinit var starringAdapter: StarringAdapter
    private lateinit var advicesAdapter: AdviceAdapter
    private lateinit var videosAdapter: VideoAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when onCreate
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view recreation while the
        // observers below are attached per view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrVideoInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvStarring.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        starringAdapter = StarringAdapter()
        binding.rvStarring.adapter = starringAdapter

        binding.rvOtherAdvices.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        advicesAdapter = AdviceAdapter()
        // Advice taps open the news screen with the advice id.
        advicesAdapter.setListener(object : IAdviceListListener {
            override fun onEventClicked(adviceId: String) {
                navigator.goToNewsFragment(adviceId)
            }
        })
        binding.rvOtherAdvices.adapter = advicesAdapter

        binding.rvOtherVideos.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        videosAdapter = VideoAdapter()
        // Tapping another video opens a new VideoInfoFragment for that id through the navigator.
        videosAdapter.setListener(object : IVideoListListener {
            override fun onVideoClicked(id: String) {
                navigator.goToVideoInfoFragment(id)
            }
        })
        binding.rvOtherVideos.adapter = videosAdapter

        binding.tvBack.setOnClickListener { navigator.popBackStack() }
        // Retry reruns the same argument-based load, which is expected to emit ShowSkeletons and
        // then data or ShowError again.
        binding.videoInfoErrorContainer.btnRetry.setOnClickListener { loadVideo() }

        // Observing starts before loadVideo, so actions emitted by the first load reach this view;
        // the observer is tied to viewLifecycleOwner and stops when the view is destroyed.
        observeViewModel()
        loadVideo()
    }

    private fun loadVideo() {
        // A missing id or missing arguments skips the load without any state change.
        arguments?.getString(VIDEO_ID)?.let {
            viewModel.loadVideo(it)
        }
    }

    private fun observeViewModel() {
        viewModel.videoActions.observe(viewLifecycleOwner, Observer {
            when (it) {
                is VideoInfoAction.ShowVideoInfo -> {
                    val data = it.data
                    // Swaps the cover skeleton for the real views before content is filled in,
                    // including the section headers.
                    hideCoverSkeleton()
                    with(
                        Picasso.get()
                            .load(data.coverImageUrl)
                            .fit()
                    ) {
                        // Only the corner radius in dp is given here; DisplayUtils converts it for
                        // the cover's context before the rounded transformation uses it.
                        val cornerRadius = DisplayUtils.dpToPx(binding.ivVideoInfoCover.context, 5).toInt()
                        transform(
                            AdvancedRoundedTransformation(
                                binding.ivVideoInfoCover.context,
                                cornerRadius,
                                true,
                                true,
                                false,
                                false
                            )
                        )
                        // The placeholder shows until Picasso has fetched and fitted the cover
                        // into the image view.
                        placeholder(R.drawable.placeholder)
                            .into(binding.ivVideoInfoCover)
                    }
                    binding.videoDurationContainer.tvDuration.text = data.duration
                    binding.tvVideoInfoTitle.text = data.title
                    binding.tvVideoAnons.text = data.anons

                    // With no starring entries, the header and list are removed from layout;
                    // otherwise the adapter replaces its skeleton rows with the items.
                    if (data.starring.isEmpty()) {
                        binding.tvVideoStarringHeader.gone()
                        binding.rvStarring.gone()
                    } else {
                        starringAdapter.showContentItems(data.starring)
                    }

                    // Playback always starts at position 0L for this video's url.
                    binding.ibPlayVideo.setOnClickListener { navigator.goToVideoPlayer(this, data.url, 0L) }

                    // Sharing becomes available only after data arrives and sends frontUrl as
                    // plain text through a chooser; the click does nothing once the fragment has
                    // no activity.
                    binding.btnShare.visible()
                    binding.btnShare.setOnClickListener {
                        activity?.let {
                            ShareCompat.IntentBuilder.from(it)
                                .setType("text/plain")
                                .setChooserTitle(getString(R.string.share))
                                .setText(data.frontUrl)
                                .startChooser()
                        }
                    }
                }
                is VideoInfoAction.ShowSkeletons -> {
                    // Content containers are restored first, so a retry after an error hides the
                    // error block before skeletons appear.
                    doContentVisible()
                    showCoverSkeleton()
                    starringAdapter.showSkeletons()
                    advicesAdapter.showSkeletons()
                    videosAdapter.showSkeletons()
                }
                is VideoInfoAction.ShowAdvices -> {
                    // An empty advices list hides its header and list. hideCoverSkeleton makes
                    // that header visible again, so this branch must run after ShowVideoInfo to
                    // keep it hidden.
                    if (it.data.isEmpty()) {
                        binding.tvOtherAdvicesHeader.gone()
                        binding.rvOtherAdvices.gone()
                    } else {
                        advicesAdapter.showContentItems(it.data)
                    }
                }
                is VideoInfoAction.ShowVideos -> {
                    // Same rule as for advices: the header hidden here is shown again by a later
                    // ShowVideoInfo.
                    if (it.data.isEmpty()) {
                        binding.tvOtherVideoHeader.gone()
                        binding.rvOtherVideos.gone()
                    } else {
                        videosAdapter.showContentItems(it.data)
                    }
                }
                is VideoInfoAction.ShowError -> {
                    doErrorVisible()
                }
            }
        })
    }

    private fun doErrorVisible() {
        // INVISIBLE keeps the containers' layout space, so the error block can sit over them
        // without the sheet changing size.
        binding.clMainVideoInfoContainer.changeVisibility(View.INVISIBLE)
        binding.clExtraVideoInfoContainer.changeVisibility(View.INVISIBLE)
        binding.videoInfoErrorContainer.clErrorContainer.changeVisibility(View.VISIBLE)
    }

    private fun doContentVisible() {
        binding.videoInfoErrorContainer.clErrorContainer.changeVisibility(View.INVISIBLE)
        binding.clMainVideoInfoContainer.changeVisibility(View.VISIBLE)
        binding.clExtraVideoInfoContainer.changeVisibility(View.VISIBLE)
    }

    /**
     * While loading, the real cover, play button, headers, divider and duration are hidden but
     * keep their space, and a single cover skeleton stands in for them.
     */
    private fun showCoverSkeleton() {
        binding.ivVideoInfoCover.invisible()
        binding.ibPlayVideo.invisible()
        binding.tvVideoStarringHeader.invisible()
        binding.tvOtherAdvicesHeader.invisible()
        binding.tvOtherVideoHeader.invisible()
        binding.vStarringAndAnonsDivider.invisible()
        binding.videoDurationContainer.root.invisible()

        binding.videoCoverSkeleton.visible()
    }

    /**
     * Reverses every change made in showCoverSkeleton, so the two must stay in step whenever a
     * view is added to either.
     */
    private fun hideCoverSkeleton() {
        binding.videoCoverSkeleton.invisible()
        binding.ivVideoInfoCover.visible()
        binding.videoDurationContainer.root.visible()
        binding.ibPlayVideo.visible()
        binding.tvVideoStarringHeader.visible()
        binding.tvOtherAdvicesHeader.visible()
        binding.tvOtherVideoHeader.visible()
        binding.vStarringAndAnonsDivider.visible()
    }
}
