/*
 * Declares feedback submission returning a Retrofit Call, which the caller must execute or enqueue
 * itself.
 */
package ru.valvario.invest.data_services

import retrofit2.Call

import ru.valvario.invest.network.model.response.FeedbackResponseModel

interface IRbcSupportDataService {

	//TODO: Вытянуть retrofit из интерфейса
	fun postFeedback(email: String, message: String): Call<FeedbackResponseModel>

}
