/*
 * Shows one video block in a RecyclerView list: a preview image with a play overlay, an ExoPlayer
 * player, a caption and a tappable list of time markers. bind resets the holder for a new item and
 * drops any player left from the previous one. The first play (from the thumbnail, a play button
 * or a marker) builds and prepares a player through initPlay; later plays reuse it. pause,
 * scrubbing and marker taps all go through the shared resumePosition, which initPlay seeks to.
 * Fullscreen moves the same PlayerView out of aspectRatioFrameLayout into a fullscreen Dialog and
 * back, changing the activity orientation.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.R
import ru.valvario.feedLib.VideoBlock
import ru.valvario.feedLib.common.TimeFormatter
import ru.valvario.feedLib.news.model.bodypart.element.Marker
import ru.valvario.feedLib.video.IVideoHolderController
import ru.valvario.feedLib.video.IVideoPlayerHolder
import ru.valvario.feedLib.viewcontrol.CustomTextView

class VideoHolder(
    override val containerView: View,
    private val controller: IVideoHolderController
) : RecyclerView.ViewHolder(containerView), LayoutContainer, IVideoPlayerHolder {

    /**
     * Set by initPlay and not cleared by bind, so once anything has played in this holder, tapping
     * play_pause_layout only hides the controller.
     */
    private var exoPayerOnceStarted = false
    /**
     * True while exoPlayerView sits inside fullScreenDialog; the fullscreen button and the
     * dialog's back handler use it to choose between opening and closing.
     */
    private var isExoPlayerFullscreen = false
    /**
     * Created on the first fullscreen tap and reused for every later toggle.
     */
    private var fullScreenDialog: Dialog? = null
    /**
     * Only read by setPhoneActivityOrientation, which skips all orientation changes when this is
     * true.
     */
    private var isTablet = false
    /**
     * A var because setPhoneActivityOrientation may replace it with the base context of a
     * ContextWrapper; the player is also built from it.
     */
    private var context = itemView.context
    /**
     * Assigned only in bind, so initPlay before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoUri: Uri
    /**
     * Position in milliseconds that initPlay seeks to; C.TIME_UNSET means no seek. pause, scrub
     * stops and marker taps write it, and bind resets it.
     */
    var resumePosition = C.TIME_UNSET
        set(value) {
            field = value
        }
    /**
     * Null until initPlay runs after a bind; bind and release free it and set it back to null.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    // Views of the item layout, looked up once and cached so they stay reachable
    // while the player view is moved into the fullscreen dialog
    private val exoPlayerView: PlayerView by lazy { containerView.findViewById<PlayerView>(R.id.exoPlayerView) }
    private val aspectRatioFrameLayout: AspectRatioFrameLayout by lazy {
        containerView.findViewById<AspectRatioFrameLayout>(R.id.aspectRatioFrameLayout)
    }
    private val exo_fullscreen_button: ImageView by lazy { containerView.findViewById<ImageView>(R.id.exo_fullscreen_button) }
    private val exo_pause: ImageButton by lazy { containerView.findViewById<ImageButton>(R.id.exo_pause) }
    private val thumbnailImage: ImageView by lazy { containerView.findViewById<ImageView>(R.id.thumbnailImage) }
    private val playThumbnailFrame: FrameLayout by lazy { containerView.findViewById<FrameLayout>(R.id.playThumbnailFrame) }
    private val exo_play: ImageButton by lazy { containerView.findViewById<ImageButton>(R.id.exo_play) }
    private val exo_play_small: ImageButton by lazy { containerView.findViewById<ImageButton>(R.id.exo_play_small) }
    private val exo_pause_small: ImageButton by lazy { containerView.findViewById<ImageButton>(R.id.exo_pause_small) }
    private val play_pause_layout: LinearLayout by lazy { containerView.findViewById<LinearLayout>(R.id.play_pause_layout) }
    private val exo_progress: DefaultTimeBar by lazy { containerView.findViewById<DefaultTimeBar>(R.id.exo_progress) }
    private val tvCaption: CustomTextView by lazy { containerView.findViewById<CustomTextView>(R.id.tvCaption) }
    private val time_bar_layout: LinearLayout by lazy { containerView.findViewById<LinearLayout>(R.id.time_bar_layout) }
    private val rvMarkers: RecyclerView by lazy { containerView.findViewById<RecyclerView>(R.id.rvMarkers) }
    private val divider: View by lazy { containerView.findViewById<View>(R.id.divider) }

    init {
        // A timeout of zero keeps the controls on screen until they are hidden explicitly, rather
        // than auto-hiding them.
        exoPlayerView.controllerShowTimeoutMs = 0
        aspectRatioFrameLayout.setAspectRatio(16f / 9f)
        // The dialog is built lazily here, so it must exist before the open or close branch runs.
        exo_fullscreen_button.setOnClickListener {
            if (fullScreenDialog == null) initFullScreenDialog()
            if (isExoPlayerFullscreen)
                closeFullscreenDialog()
            else
                openFullscreenDialog()
        }

        exo_pause.setOnClickListener {
            pause()
        }

        // Swaps the preview overlay for the player view before starting, so the first frame
        // appears where the thumbnail was.
        thumbnailImage.setOnClickListener {
            playThumbnailFrame.visibility = View.INVISIBLE
            exoPlayerView.visibility = View.VISIBLE
            initPlay()
        }

        // The frame, the small play and small pause buttons forward to the main handlers, so each
        // action has one code path.
        playThumbnailFrame.setOnClickListener {
            thumbnailImage.performClick()
        }

        exo_play.setOnClickListener {
            initPlay()
        }

        exo_play_small.setOnClickListener {
            exo_play.performClick()
        }

        exo_pause_small.setOnClickListener {
            exo_pause.performClick()
        }

        // Before any playback this tap pauses (only the small button icons change, since no player
        // exists yet); afterwards it just hides the controls.
        play_pause_layout.setOnClickListener {
            if (exoPayerOnceStarted) exoPlayerView.hideController()
            else {
                pause()
            }
        }

        exo_progress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}

            // Only the final scrub position is kept, and it goes into resumePosition too, so a
            // later pause-free initPlay resumes from it.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                resumePosition = position
                exoPlayer?.seekTo(resumePosition)
            }
        })
    }

    /**
     * The preview is loaded only when previewPic is non-null; otherwise the image keeps whatever
     * it showed before.
     */
    fun bind(viewData: VideoBlock) {
        viewData.video.previewPic?.let { url ->
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.placeholder)
                .into(thumbnailImage)
        }

        // Holders are recycled, so the previous item's player is freed here and the next play
        // builds one for the new URI.
        exoPlayer?.release()
        exoPlayer = null
        resumePosition = C.TIME_UNSET
        videoUri = Uri.parse(viewData.video.code)
        if (videoUri.scheme == null) videoUri =
            Uri.parse("http://" + videoUri.toString().removePrefix("//"))

        // Back to the preview state; the player view stays hidden until a play action.
        playThumbnailFrame.visibility = View.VISIBLE
        exoPlayerView.visibility = View.INVISIBLE
        buildMarkers(viewData.markers)
        tvCaption.text = viewData.video.caption
    }

    /**
     * pause runs first so the current position is stored in resumePosition before the player is
     * freed.
     */
    override fun release() {
        pause()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * The small buttons switch to "play" even when no player exists yet.
     */
    override fun pause() {
        exo_play_small.visibility = View.VISIBLE
        exo_pause_small.visibility = View.GONE
        exoPlayer?.let {
            // Negative positions are clamped, e.g. -20 becomes 0; for a stream that cannot seek
            // the position is dropped, so the next play starts from the default.
            resumePosition = if (it.isCurrentWindowSeekable) Math.max(0, it.currentPosition)
            else C.TIME_UNSET
            it.playWhenReady = false
        }
    }

    fun initPlay() {
        // A player is built and prepared once per bound video. Later calls reuse it and only seek and
        // resume.
        exoPlayer ?: run {
            exoPlayer = ExoPlayerFactory.newSimpleInstance(
                context,
                DefaultRenderersFactory(context),
                DefaultTrackSelector()
            )
            exoPlayerView.player = exoPlayer
            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(
                    context,
                    "com.google.android.exoplayer2"
                )
            )

            // Any URI containing "m3u8" anywhere is treated as HLS; everything else is played as a
            // single progressive file.
            val mediaSource = if (videoUri.toString().contains("m3u8"))
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(videoUri)
            else
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(videoUri)

            exoPlayer?.prepare(mediaSource)
        }

        // The seek is issued before playWhenReady, so playback starts at the restored position
        // rather than at the beginning.
        if (resumePosition != C.TIME_UNSET) exoPlayer?.seekTo(resumePosition)
        // The controller is told before playback is requested, passing this holder as the one now
        // playing.
        controller.playerStarted(this)
        exoPlayer?.playWhenReady = true
        exoPayerOnceStarted = true
        // The time bar appears only after the first play and stays visible until something hides
        // it elsewhere.
        time_bar_layout.visibility = View.VISIBLE
        exo_play_small.visibility = View.GONE
        exo_pause_small.visibility = View.VISIBLE
    }

    /**
     * Both views are hidden first so a recycled holder never shows the previous item's markers; a
     * null or empty list leaves them hidden.
     */
    private fun buildMarkers(markers: List<Marker>?) {
        rvMarkers.visibility = View.GONE
        divider.visibility = View.GONE
        markers?.let {
            if (it.isNotEmpty()) {
                rvMarkers.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvMarkers.adapter = MarkerRecyclerAdapter(it)
                rvMarkers.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An inner class so its click handlers can reach this holder's player, resumePosition and play
     * views.
     */
    private inner class MarkerRecyclerAdapter(val markers: List<Marker>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = markers.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            MarkerHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.marker_adapter_item, parent, false)
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MarkerHolder).bind(position)
        }

        inner class MarkerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val timeText: TextView = itemView.findViewById(R.id.time)
            val titleText: TextView = itemView.findViewById(R.id.title)

            init {
                itemView.findViewById<LinearLayout>(R.id.marker_container).setOnClickListener {
                    // adapterPosition is read at click time, so the marker matches the row's
                    // current place in the list.
                    val resumeTime = markers[adapterPosition].milliseconds

                    // With a ready player only the position changes and the play or pause state is
                    // kept; otherwise the player also resumes. With no player yet, the marker time
                    // becomes resumePosition and playback starts as a thumbnail tap would, so
                    // initPlay seeks to it.
                    if (exoPlayer != null) {
                        if (exoPlayer?.playbackState == Player.STATE_READY) {
                            exoPlayer?.seekTo(resumeTime)
                        } else {
                            exoPlayer?.seekTo(resumeTime)
                            exoPlayer?.playWhenReady = true
                        }
                    } else {
                        resumePosition = resumeTime
                        playThumbnailFrame.visibility = View.INVISIBLE
                        exoPlayerView.visibility = View.VISIBLE
                        initPlay()
                    }
                }
            }

            fun bind(position: Int) {
                timeText.text = TimeFormatter(markers[position].milliseconds).minSecFormat
                titleText.text = markers[adapterPosition].title
            }
        }
    }

    /**
     * Back while fullscreen first puts the player view back into the list item; super then handles
     * the back press on the dialog itself.
     */
    private fun initFullScreenDialog() {
        fullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                if (isExoPlayerFullscreen)
                    closeFullscreenDialog()
                super.onBackPressed()
            }
        }
    }

    /**
     * Does nothing unless initFullScreenDialog has run. Orientation is unlocked so the device can
     * rotate to landscape.
     */
    private fun openFullscreenDialog() {
        fullScreenDialog?.let {
            isExoPlayerFullscreen = true
            setPhoneActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            (exoPlayerView.parent as ViewGroup).removeView(exoPlayerView)
            // The icon is updated through exoPlayerView because the fullscreen button lives inside
            // the player view that is being moved.
            exoPlayerView.findViewById<ImageView>(R.id.exo_fullscreen_button)
                    .setImageResource(R.drawable.ic_fullscreen_exit)
            hideSystemUI(it.window);
            it.addContentView(
                exoPlayerView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            it.show()
        }
    }

    /**
     * Undoes openFullscreenDialog in reverse: locks portrait, returns the view to
     * aspectRatioFrameLayout, restores the icon and dismisses the dialog.
     */
    private fun closeFullscreenDialog() {
        isExoPlayerFullscreen = false
        setPhoneActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        (exoPlayerView.parent as ViewGroup).removeView(exoPlayerView)
        aspectRatioFrameLayout.addView(exoPlayerView)
        exo_fullscreen_button.setImageResource(R.drawable.ic_fullscreen_open)
        fullScreenDialog?.dismiss()
    }

    /**
     * Unwraps only one ContextWrapper level, and the cast requires the result to be an Activity;
     * the unwrapped context replaces the context field for all later calls.
     */
    private fun setPhoneActivityOrientation(orientation: Int) {
        if (!isTablet) {
            if (context !is Activity && context is ContextWrapper)
                context = (context as ContextWrapper).baseContext

            (context as Activity).requestedOrientation = orientation
        }
    }

    /**
     * Sticky immersive mode hides the status and navigation bars; a swipe shows them only briefly,
     * and they hide again on their own.
     */
    private fun hideSystemUI(window: Window?) {
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
