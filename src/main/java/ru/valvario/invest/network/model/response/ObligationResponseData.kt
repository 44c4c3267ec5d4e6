/*
 * Gson reads nominal, offer and coupon by their property names and the other fields by their
 * snake_case keys; offer is the only nullable field, so callers must handle its absence.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ObligationResponseData(
        val nominal: Double,
        @SerializedName("yield_to_maturity")
        val yieldToMaturity: Double,
        @SerializedName("accrued_interest")
        val accruedInterest: Double,
        @SerializedName("date_payment")
        val datePayment: Date,
        val offer: OfferResponseData?,
        val coupon: CouponResponseData
)
