/*
 * Models a feedback reply with a status text, a numeric code and a data payload parsed into the
 * request package's FeedbackModel.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

import ru.valvario.invest.network.model.request.FeedbackModel

data class FeedbackResponseModel (
    @SerializedName("status") val status: String,
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: FeedbackModel
)
