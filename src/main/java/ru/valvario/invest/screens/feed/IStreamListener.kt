/*
 * Callbacks a stream page uses to reload, page and observe its feed by stream id.
 */
package ru.valvario.invest.screens.feed

import androidx.lifecycle.Observer

interface IStreamListener {
    fun reloadStream(streamId: String)
    fun loadStreamNextPage(streamId: String)
    fun observeStream(streamId : String, observer: Observer<FeedAction>)
}
