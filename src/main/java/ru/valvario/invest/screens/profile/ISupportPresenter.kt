/*
 * Presenter contract: attach a view, detach it, and send feedback.
 */
package ru.valvario.invest.screens.profile

interface ISupportPresenter {
    fun bindView(view: ISupportFragment)
    fun unbindView()
    fun postFeedback(email: String, message: String)
}
