/*
 * Describes a bond coupon by its price, payment date and payment frequency, as read from JSON.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson must turn date_payment into a java.util.Date, so its date format has to match.
 */
data class CouponResponseData(
        @SerializedName("price") val price: Double,
        @SerializedName("date_payment") val datePayment: Date,
        @SerializedName("frequency") val frequency: Int
)
