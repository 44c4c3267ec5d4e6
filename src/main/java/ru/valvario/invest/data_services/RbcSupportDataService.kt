package ru.valvario.invest.data_services

import android.os.Build
import retrofit2.Call
import retrofit2.Response
import ru.valvario.invest.network.ISupportApi
import ru.valvario.invest.network.model.request.AppDeviceInfo
import ru.valvario.invest.network.model.request.FeedbackModel
import ru.valvario.invest.network.model.response.FeedbackResponseModel

class RbcSupportDataService(private val supportApi: ISupportApi) : IRbcSupportDataService {

    /**
     * This only builds the Retrofit Call, and nothing is sent until the caller executes or
     * enqueues it. The device SDK level and model go with every report.
     */
    override fun postFeedback(email: String, message: String): Call<Response<FeedbackResponseModel>> {
        return supportApi.postFeedback(
            FeedbackModel(
                email = email,
                theme = email,
                message = message,
                appDeviceInfo = AppDeviceInfo(
                    OS_VERSION = Build.VERSION.SDK_INT,
                    OS_MODEL = Build.MODEL
                )
            )
        )
    }

}
