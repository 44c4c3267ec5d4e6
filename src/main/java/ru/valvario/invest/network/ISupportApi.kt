/*
 * Declares the feedback endpoint, which returns a Retrofit Call, so nothing is sent until the
 * caller executes or enqueues it.
 */
package ru.valvario.invest.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

import ru.valvario.invest.network.model.request.FeedbackModel
import ru.valvario.invest.network.model.response.FeedbackResponseModel

interface ISupportApi {

    @POST("v2/user/mobile/feedback/")
    fun postFeedback(@Body body: FeedbackModel) : Call<FeedbackResponseModel>

}
