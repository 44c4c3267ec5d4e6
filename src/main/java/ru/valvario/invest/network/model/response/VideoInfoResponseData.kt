/*
 * Models one video's full detail as Gson reads it from JSON. It has the same core fields as
 * VideoResponseData, plus a front URL, other materials and other videos.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "playlist" fills url, "fronturl" fills frontUrl and "other_materials" fills
 * advices. Only description, cover, url, frontUrl and duration are declared nullable.
 */
data class VideoInfoResponseData(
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
    @SerializedName("fronturl")
    val frontUrl: String?,
    @SerializedName("starring")
    val starring: List<StarringResponseData>,
    @SerializedName("other_materials")
    val advices: List<AdviceResponseData>,
    @SerializedName("other_video")
    val otherVideos: List<VideoResponseData>,
    @SerializedName("duration")
    val duration: Int?
)
