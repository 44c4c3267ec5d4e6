/*
 * Plays one YouTube video in full screen, starting from a position the caller supplies, and
 * returns the video id and the second reached as the activity result. A caller builds the launch
 * intent with createIntent, which fills the same VIDEO_ID and TIME keys that the result uses. In
 * onCreate the activity reads the extras and registers a ready listener that starts the video and
 * stores the player. It also registers a full-screen listener and the tracker. Both pressing back
 * and leaving full screen go through setResult, which reads the tracker's latest id and second, so
 * the tracker is the state shared between playback and the result.
 */
package ru.valvario.invest.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import ru.valvario.invest.R
import ru.valvario.invest.common.hideSystemUI

class YouTubeVideoActivity : AppCompatActivity() {

    /**
     * Stays null until onReady runs, so the exit handler uses a safe call and skips pausing if the
     * player never became ready.
     */
    private var youTubePlayer: YouTubePlayer? = null

    /**
     * Once it is added as a listener, it records the video id and current second from player
     * events, and setResult reads those values.
     */
    private val tracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_video)
        hideSystemUI(this)

        // Launching without these extras fails immediately with a RuntimeException, and
        // createIntent always puts both of them.
        val videoId = intent.extras?.getString(VIDEO_ID) ?: throw RuntimeException("VIDEO_ID is null")
        val time = intent.extras?.getFloat(TIME) ?: throw RuntimeException("TIME is null")

        val youtubePlayerView = findViewById<YouTubePlayerView>(R.id.viewYouTubePlayer)
        // Registering the view as a lifecycle observer lets the player view follow the activity's
        // lifecycle events.
        lifecycle.addObserver(youtubePlayerView)
        youtubePlayerView.enterFullScreen()

        youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Passing the lifecycle lets the library helper either play the video or only cue
                // it, depending on the lifecycle state; a time of 42.5 starts playback at 42.5
                // seconds.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    videoId,
                    time
                )
                this@YouTubeVideoActivity.youTubePlayer = youTubePlayer
            }
        })

        youtubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
            }

            // Leaving full screen closes the player and returns the playback position
            override fun onYouTubePlayerExitFullScreen() {
                youtubePlayerView.enterFullScreen()
                youTubePlayer?.pause()
                setResult()
                finish()
            }
        })

        // Because the tracker is registered as a player listener, it receives the same events as
        // the ready listener above.
        youtubePlayerView.addYouTubePlayerListener(tracker)

    }

    /**
     * The result has to be set before super finishes the activity, otherwise it would not reach
     * the caller.
     */
    override fun onBackPressed() {
        setResult()
        super.onBackPressed()
    }

    /**
     * The result reflects whatever the tracker last saw, so the caller can resume from the second
     * where the user stopped.
     */
    private fun setResult() {
        val intent = Intent()
        intent.putExtra(VIDEO_ID, tracker.videoId)
        intent.putExtra(TIME, tracker.currentSecond)
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {

        /**
         * These keys serve both the launch extras and the result extras, so a caller reads the
         * result back with the same constants.
         */
        const val VIDEO_ID = "VIDEO_ID"
        const val TIME = "TIME"

        const val REQUEST_CODE = 1001

        /**
         * time is in seconds as a Float, and onCreate reads it with getFloat.
         */
        fun createIntent(
            activity: Activity,
            videoId: String,
            time: Float
        ): Intent {
            return Intent(activity, YouTubeVideoActivity::class.java).apply {
                putExtra(VIDEO_ID, videoId)
                putExtra(TIME, time)
            }
        }

    }

}
