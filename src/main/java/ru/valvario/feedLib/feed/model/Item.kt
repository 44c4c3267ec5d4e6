/*
 * Gson model of one feed entry whose JSON keys map to properties through @SerializedName. The raw
 * type string stays in typeRaw, and type resolves it to a NewsType on each read, with UNKNOWN as
 * the fallback.
 */
package ru.valvario.feedLib.feed.model

import com.google.gson.annotations.SerializedName

import ru.valvario.feedLib.NewsType
import ru.valvario.feedLib.news.model.bodypart.element.Tag

data class Item(
    @SerializedName("id")
    val id: String,
    @SerializedName("project")
    val project: String,
    @SerializedName("fronturl")
    val fronturl: String,
    @SerializedName("show_in_browser")
    val showInBrowser: Boolean = false,
    @SerializedName("timestamp")
    val timestamp: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("anons")
    val anons: String = "",
    @SerializedName("title_highlight")
    val titleHighlight: Boolean = false,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("category_url")
    val categoryUrl: String,
    @SerializedName("has_video")
    val hasVideo: Boolean = false,
    @SerializedName("has_photo")
    val hasPhoto: Boolean = false,
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("stat_url")
    val stat_url: String,
    @SerializedName("type")
    val typeRaw: String,
    @SerializedName("tags")
    val tags: List<Tag>?
) {
    /**
     * Recomputed on every access, not cached. uppercase() is locale-invariant, so "news" becomes
     * "NEWS" and resolves only if NewsType has exactly that constant. Otherwise valueOf throws
     * IllegalArgumentException, which is logged and mapped to UNKNOWN.
     */
    val type: NewsType
        get() = try {
            NewsType.valueOf(typeRaw.uppercase())
        } catch (e: IllegalArgumentException){
            e.printStackTrace()
            NewsType.UNKNOWN
        } catch (e: TypeCastException) {
            NewsType.UNKNOWN
        } catch (e: NullPointerException) {
            // Reached when typeRaw is null at runtime despite its non-null type. Unlike the
            // IllegalArgumentException case, nothing is logged.
            NewsType.UNKNOWN
        }
}
