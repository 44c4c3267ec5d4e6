/*
 * Shows one video feed item: a caption and an embedded YouTube player. The player arrives
 * asynchronously, so bind stores the video id and onReady cues it, and either may run first. Until
 * onReady runs, youTubePlayer is null, and pause, release and seekToAndPlay do nothing. The
 * controller is told when playback starts and receives full-screen requests, whose video id and
 * position come from the tracker listener.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.R
import ru.valvario.feedLib.VideoBlock
import ru.valvario.feedLib.video.IVideoHolderController
import ru.valvario.feedLib.video.IVideoPlayerHolder

internal class YoutubeHolder(
    override val containerView: View,
    private val controller: IVideoHolderController,
    lifecycle: Lifecycle
) : RecyclerView.ViewHolder(containerView), LayoutContainer, IVideoPlayerHolder {
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Kept so that onReady can cue the video when bind ran before the player was ready.
     */
    private var currentVideoId: String? = null
    private var previewPictureUrl: String? = null
    /**
     * Listens to player events and keeps the last video id and playback second, which are read
     * when full screen is requested.
     */
    private var tracker = YouTubePlayerTracker()

    init {
        containerView.findViewById<YouTubePlayerView>(R.id.viewYouTubePlayer).let {
            // Adds the player view as an observer of the given lifecycle, so it follows that
            // lifecycle's events.
            lifecycle.addObserver(it)
            it.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The player draws no controls of its own: the library's default UI gives play,
                    // seek and the full-screen button, which the listener below answers.
                    it.setCustomPlayerUi(DefaultPlayerUiController(it, youTubePlayer).rootView)
                    // cueVideo loads the video at 0 seconds without starting playback. It covers a
                    // bind that ran before the player was ready.
                    currentVideoId?.let { videoId -> youTubePlayer.cueVideo(videoId, 0f) }
                    this@YoutubeHolder.youTubePlayer =
                        youTubePlayer
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        // Reported on every change into PLAYING, with this holder itself passed to
                        // the controller.
                        controller.playerStarted(this@YoutubeHolder)
                    }
                }
            })
            it.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                // Fullscreen is handed over to the controller at the current position
                override fun onYouTubePlayerEnterFullScreen() {
                    // Full screen never stays open inline: the player pauses and leaves full
                    // screen at once. If the tracker has no video id yet, nothing reaches the
                    // controller.
                    this@YoutubeHolder.youTubePlayer?.pause()
                    containerView.findViewById<YouTubePlayerView>(R.id.viewYouTubePlayer).exitFullScreen()
                    tracker.videoId?.let { videoId ->
                        controller.youTubeFullScreenClicked(videoId, tracker.currentSecond)
                    }
                }

                override fun onYouTubePlayerExitFullScreen() {}
            })
            it.addYouTubePlayerListener(tracker)
        }
    }

    fun bind(viewData: VideoBlock) {
        viewData.video.let {
            if (it.caption.isNullOrEmpty()) {
                containerView.findViewById<TextView>(R.id.tvVideoCaption).visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.tvVideoCaption).text = it.caption
                containerView.findViewById<TextView>(R.id.tvVideoCaption).visibility = View.VISIBLE
            }
            currentVideoId = it.linkTubeShort
            // Cues at 0 seconds when the player is ready; otherwise onReady cues the stored id
            // later.
            currentVideoId?.let { videoId ->
                youTubePlayer?.cueVideo(videoId, 0f)

            }
            previewPictureUrl = it.previewPic
        }
    }

    override fun pause() {
        youTubePlayer?.pause()
    }

    override fun release() {
        youTubePlayer?.pause()
    }

    /**
     * The time is in seconds, like tracker.currentSecond sent with youTubeFullScreenClicked.
     * Without a ready player, nothing happens.
     */
    override fun seekToAndPlay(time: Float) {
        youTubePlayer?.let {
            it.seekTo(time)
            it.play()
        }
    }
}
