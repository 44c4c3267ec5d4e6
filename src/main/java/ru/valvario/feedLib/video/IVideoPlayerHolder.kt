package ru.valvario.feedLib.video

/**
 * A list holder that plays a video inline.
 */
interface IVideoPlayerHolder {
    fun pause()

    fun release()

    fun seekToAndPlay(time: Float) {}
}
