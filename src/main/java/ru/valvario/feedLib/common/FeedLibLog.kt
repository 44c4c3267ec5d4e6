/*
 * Keeps one exception callback set by init, and report forwards to it, doing nothing until then.
 */
package ru.valvario.feedLib.common

object FeedLibLog {
    private var exceptionSender: ((e: Exception) -> Unit)? = null
    
    fun init(exceptionSender: (e: Exception) -> Unit) {
        this.exceptionSender = exceptionSender
    }

    fun report(e: Exception) {
        exceptionSender?.invoke(e)
    }
}
