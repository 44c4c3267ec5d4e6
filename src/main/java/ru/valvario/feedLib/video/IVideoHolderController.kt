package ru.valvario.feedLib.video

/**
 * Keeps one inline player playing at a time and hands YouTube fullscreen to the host.
 */
interface IVideoHolderController {
    fun playerStarted(holder: IVideoPlayerHolder)

    fun youTubeFullScreenClicked(videoId: String, time: Float)

    fun getActivePlayerHolder(): IVideoPlayerHolder?

    fun pause()

    fun release()

    fun seekToAndPlay(time: Float)
}
