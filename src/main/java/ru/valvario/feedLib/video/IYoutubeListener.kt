/*
 * VideoController forwards youTubeFullScreenClicked here, passing the video id and time unchanged.
 */
package ru.valvario.feedLib.video

interface IYoutubeListener {
    fun onFullScreen(videoId: String, time: Float)
}
