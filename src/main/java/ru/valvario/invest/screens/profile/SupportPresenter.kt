/*
 * Sends feedback through the data service and routes the result to the bound view. At most one
 * request is kept in call: a new send or unbindView cancels the old one. Results are delivered
 * only while a view is bound.
 */
package ru.valvario.invest.screens.profile

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback

import ru.valvario.invest.data_services.IRbcSupportDataService
import ru.valvario.invest.network.model.response.FeedbackResponseModel

class SupportPresenter @Inject constructor(
    private val dataProvider: IRbcSupportDataService
) : ISupportPresenter {

    private var view: ISupportFragment? = null
    private var call: Call<FeedbackResponseModel>? = null

    override fun bindView(view: ISupportFragment) {
        this.view = view
    }

    override fun unbindView() {
        call?.cancel()
        call = null

        view = null
    }

    override fun postFeedback(email: String, message: String) {
        // Cancels an earlier request so that only the newest send can report back; if the service
        // returns null, nothing is sent and call stays null.
        call?.cancel()

        call = dataProvider.postFeedback(email, message)?.also {
            it.enqueue(object: Callback<FeedbackResponseModel> {
                override fun onFailure(call: Call<FeedbackResponseModel>, t: Throwable) {
                    // Retrofit also calls onFailure for cancelled calls, so these are skipped to
                    // avoid showing an error the user did not cause.
                    if (call.isCanceled) return
                    view?.showError()
                }

                override fun onResponse(call: Call<FeedbackResponseModel>, response: retrofit2.Response<FeedbackResponseModel>) {
                    if(response.isSuccessful) {
                        // Clears the finished call, so a later unbindView has nothing to cancel.
                        this@SupportPresenter.call = null
                        view?.showSuccess()
                    } else {
                        view?.showError()
                    }
                }
            })
        }
    }
}
