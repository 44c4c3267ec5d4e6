/*
 * Receives the id of a tapped video; AllVideosFragment navigates with it.
 */
package ru.valvario.invest.screens.academy.videos

interface IVideoListListener {
    fun onVideoClicked(id: String)
}
