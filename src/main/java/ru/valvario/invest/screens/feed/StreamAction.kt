/*
 * The two results of loading streams: their StreamItem list, or an error.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.invest.network.model.response.StreamItem

sealed class StreamAction {
    data class ShowStreamsAction(val data: List<StreamItem>) : StreamAction()
    object ShowStreamsErrorAction : StreamAction()
}
