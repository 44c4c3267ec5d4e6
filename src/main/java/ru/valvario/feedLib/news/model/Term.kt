/*
 * Immutable Gson-mapped term entry: id, title and definition are declared non-null, while
 * synonyms, nick and the fronturl link may be null.
 */
package ru.valvario.feedLib.news.model

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("id")  val id: String,
    @SerializedName("title")  val title: String,
    @SerializedName("definition")  val definition: String,
    @SerializedName("synonyms") val synonyms:  String?,
    @SerializedName("nick") val nick: String?,
    @SerializedName("fronturl") val frontUrl: String?,
)
