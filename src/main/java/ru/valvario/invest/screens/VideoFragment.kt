/*
 * Plays one URL with ExoPlayer and keeps its position and play state across stops, recreation and
 * back presses. The starting position comes from the arguments the first time and from saved state
 * afterwards. onStart builds a new player each time, picks a source type from the URL, seeks and
 * prepares. onStop captures the state into fields and releases the player; the next onStart and
 * onSaveInstanceState read those fields. onBack pauses and passes the current position to the host
 * if it implements IResultListener.
 */
package ru.valvario.invest.screens

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import ru.valvario.invest.R
import ru.valvario.invest.databinding.FrVideoBinding

class VideoFragment : Fragment(R.layout.fr_video), IFragmentBack {

    private lateinit var binding: FrVideoBinding

    /**
     * Resume point in ExoPlayer milliseconds; it outlives each player instance.
     */
    private var lastPlayedPosition = 0L
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Used as playWhenReady, so true starts playback as soon as the player is ready.
     */
    private var isPlaying = true

    companion object {
        private const val URL = "url"
        private const val TIME = "player-current-time"
        private const val POSITION = "position"
        private const val IS_PLAYING = "is_playing"

        fun newInstance(url: String, time: Long) = VideoFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putLong(TIME, time)
            }
        }
    }

    interface IResultListener {
        fun setVideoPosition(time: Long)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so its fields persist while its
        // view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state takes priority over the arguments, so recreation resumes where playback
        // stopped, not at the original start time.
        savedInstanceState?.let {
            lastPlayedPosition = it.getLong(POSITION)
            isPlaying = it.getBoolean(IS_PLAYING)
        } ?: run {
            lastPlayedPosition = arguments?.getLong(TIME) ?: 0
            isPlaying = true
        }
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()

        // A new player is made on each start and paired with release in onStop, so no player is
        // held while the fragment is stopped.
        exoPlayer =
            SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setTrackSelector(DefaultTrackSelector(context))
                .build()

        val url = arguments?.getString(URL)
        val playableUrl = Uri.parse(url)
        val dataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(context, "ru.valvario.invest"))
        // A substring test, so a URL like ".../index.m3u8?token=x" is also treated as HLS.
        val mediaSource = if (playableUrl.toString().contains("m3u8")) {
            HlsMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(playableUrl)
        } else {
            ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(playableUrl)
        }

        exoPlayer?.apply {
            setMediaSource(mediaSource)
            // Seeking before prepare means loading begins at the resume point rather than at zero.
            seekTo(lastPlayedPosition)
            prepare()
            playWhenReady = isPlaying
        }
        binding.player.player = exoPlayer
        // A key press first reveals the hidden controller instead of being handled by it
        binding.player.setOnKeyListener { _, _, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && !binding.player.isControllerFullyVisible) {
                binding.player.showController()
                true
            } else false
        }
        // Only URLs ending exactly in "m3u" lose the controller; "x.m3u8" does not match.
        if (playableUrl.toString().endsWith("m3u")) {
            binding.player.useController = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the live player position when a player exists, else what release() last captured.
        exoPlayer?.let {
            lastPlayedPosition = it.currentPosition
            isPlaying = it.isPlaying
        }
        outState.putLong(POSITION, lastPlayedPosition)
        outState.putBoolean(IS_PLAYING, isPlaying)
    }

    override fun onStop() {
        release()
        super.onStop()
    }

    private fun release() {
        // Read before release because the player can't be queried afterwards; with no player the
        // state resets to position 0 and playing.
        lastPlayedPosition = exoPlayer?.currentPosition ?: 0
        isPlaying = exoPlayer?.isPlaying ?: true
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onBack() {
        exoPlayer?.pause()
        (activity as? IResultListener)?.setVideoPosition(exoPlayer?.currentPosition ?: 0)
    }
}
