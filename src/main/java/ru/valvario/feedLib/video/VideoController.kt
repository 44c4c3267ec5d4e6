package ru.valvario.feedLib.video

/**
 * The player that started last is the active one; starting another pauses it. Pause, release and
 * seek act on the active player only.
 */
object VideoController : IVideoHolderController {
    private var activePlayerHolder: IVideoPlayerHolder? = null
    private var youtubeListener: IYoutubeListener? = null

    fun setYoutubeListener(listener: IYoutubeListener) {
        youtubeListener = listener
    }

    override fun playerStarted(holder: IVideoPlayerHolder) {
        if (activePlayerHolder !== holder) activePlayerHolder?.pause()
        activePlayerHolder = holder
    }

    override fun youTubeFullScreenClicked(videoId: String, time: Float) {
        youtubeListener?.onFullScreen(videoId, time)
    }

    override fun getActivePlayerHolder(): IVideoPlayerHolder? = activePlayerHolder

    override fun pause() {
        activePlayerHolder?.pause()
    }

    override fun release() {
        activePlayerHolder?.release()
        activePlayerHolder = null
    }

    override fun seekToAndPlay(time: Float) {
        activePlayerHolder?.seekToAndPlay(time)
    }
}
