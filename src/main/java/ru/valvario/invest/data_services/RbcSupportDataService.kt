/*
 * Builds a feedback request from the user's email and message, plus the device's SDK level and
 * model. It returns the Retrofit Call without running it, so the caller must execute or enqueue
 * it.
 */
package ru.valvario.invest.data_services

import android.os.Build
import retrofit2.Call
import ru.valvario.invest.network.ISupportApi
import ru.valvario.invest.network.model.request.AppDeviceInfo
import ru.valvario.invest.network.model.request.FeedbackModel
import ru.valvario.invest.network.model.response.FeedbackResponseModel

class RbcSupportDataService(private val supportApi: ISupportApi) : IRbcSupportDataService {

    override fun postFeedback(email: String, message: String): Call<FeedbackResponseModel> {
        return supportApi.postFeedback(
            FeedbackModel(
                email = email,
                login = email,
                message = message,
                data = AppDeviceInfo(
                    osVersion = Build.VERSION.SDK_INT,
                    device = Build.MODEL
                )
            )
        )
    }

}
