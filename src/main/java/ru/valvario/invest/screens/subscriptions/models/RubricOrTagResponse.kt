package ru.valvario.invest.screens.subscriptions.models

import com.google.gson.annotations.SerializedName

/**
 * Response model for API calls to fetch rubrics or tags from the server.
 */
data class RubricOrTagResponse(
    @SerializedName("items")
    val items: List<RubricOrTagResponseData>
)
