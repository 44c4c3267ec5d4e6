/*
 * Request body posted by ISupportApi; Gson writes the message property under the JSON key body.
 */
package ru.valvario.invest.network.model.request

import com.google.gson.annotations.SerializedName

data class FeedbackModel(
    @SerializedName("login")
    val login: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("body")
    val message: String,
    @SerializedName("data")
    val data: AppDeviceInfo
)
