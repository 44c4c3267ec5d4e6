/*
 * Models one video entry as Gson reads it from JSON. It has the core fields of
 * VideoInfoResponseData without the front URL, other materials or other videos.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "playlist" is read into url. Only description, cover, url and duration are declared
 * nullable.
 */
data class VideoResponseData(
    @SerializedName("id")
    val id: String,
    @SerializedName("oid")
    val oid: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("anons")
    val anons: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("playlist")
    val url: String?,
    @SerializedName("starring")
    val starring: List<StarringResponseData>,
    @SerializedName("duration")
    val duration: Int?
)
