/*
 * Holds one news item that Gson parses from JSON, and builds typed views from its raw fields. The
 * raw type string maps onto NewsType, with UNKNOWN as the fallback. The untyped items array is
 * decoded on each read, either as photoreport entries or as online entries whose body parts pass
 * through BodyPartDeserializer. onlineBodyParts flattens the online entries into one list, with a
 * date part before each entry's parts. Every derived property is recomputed on access; only
 * isSubscribedOnCategory is mutable.
 */
package ru.valvario.feedLib

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import ru.valvario.feedLib.common.BodyPartDeserializer
import ru.valvario.feedLib.news.model.Term
import ru.valvario.feedLib.news.model.bodypart.BodyPart
import ru.valvario.feedLib.news.model.bodypart.BodyPartTypes
import ru.valvario.feedLib.news.model.bodypart.element.Authors
import ru.valvario.feedLib.news.model.bodypart.element.Forecast
import ru.valvario.feedLib.news.model.bodypart.element.InfinityItem
import ru.valvario.feedLib.news.model.bodypart.element.Marker
import ru.valvario.feedLib.news.model.bodypart.element.OnlineItem
import ru.valvario.feedLib.news.model.bodypart.element.Photo
import ru.valvario.feedLib.news.model.bodypart.element.PhotoreportItem
import ru.valvario.feedLib.news.model.bodypart.element.RelatedNewsResponse
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.feedLib.news.model.bodypart.element.Video

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a property
 * declared non-null holding null at runtime.
 */
data class NewsModel(
        @SerializedName("id") val id: String,
        @SerializedName("fronturl") val fronturl: String,
        @SerializedName("has_photo") val hasPhoto: Boolean,
        @SerializedName("has_video") val hasVideo: Boolean,
        @SerializedName("type") val typeRaw: String,
        @SerializedName("timestamp") val timestamp: Int,
        @SerializedName("modified") val modified: Int,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("anons") val anons: String,
        @SerializedName("body") val body: String,
        @SerializedName("category") val category: String,
        @SerializedName("category_url") val categoryUrl: String,
        @SerializedName("category_id") val categoryId: String?,
        @SerializedName("category_nick") val categoryNick: String,
        @SerializedName("photo_url") val photoUrl: String?,
        @SerializedName("body_parts") val bodyParts: List<BodyPart>?,
        @SerializedName("authors_array") val authorsArray: List<String>?,
        @SerializedName("author_involved_array") val authorInvolvedArray: List<String>?,
        @SerializedName("image") val image: Photo?,
        @SerializedName("video") val video: Video?,
        @SerializedName("markers") val markers: ArrayList<Marker>?,
        @SerializedName("items") val items: JsonArray?,
        @SerializedName("related") val related: List<RelatedNewsResponse>?,
        @SerializedName("opinion_authors") val opinionAuthors: List<Authors>?,
        @SerializedName("guest_name") val guestName: String?,
        @SerializedName("stat_url") val statUrl: String,
        @SerializedName("feed") val feed: ArrayList<InfinityItem>?,
        @SerializedName("tickers") val tickers: List<Ticker>?,
        @SerializedName("forecast") val forecast: Forecast?,
        @SerializedName("tags") val tags: List<Tag>?,
        @SerializedName("terms") val terms: Map<String, Term>?
) {
    // Recomputed on every read: the raw value is upper-cased, then looked up by constant name.
    val type: NewsType get() = try {
        NewsType.valueOf(typeRaw.toUpperCase())
    } catch (e: IllegalArgumentException) {
        // A value with no matching constant is logged here and mapped to UNKNOWN rather than
        // thrown.
        e.printStackTrace()
        NewsType.UNKNOWN
    }

    // Declared outside the constructor, so it is left out of equals, hashCode and copy, and it
    // starts as false.
    var isSubscribedOnCategory: Boolean = false

    val photoreportItems: ArrayList<PhotoreportItem>
        get() {
            // A new Gson is built on every access, and parse errors are not caught here, unlike in
            // onlineItems.
            val gson = GsonBuilder().setPrettyPrinting().create()
            // The anonymous TypeToken subclass keeps the generic element type so that Gson builds
            // PhotoreportItem objects instead of maps.
            val listType = object : TypeToken<ArrayList<PhotoreportItem>>() {}.type

            return gson.fromJson<ArrayList<PhotoreportItem>>(items, listType)
        }

    private val onlineItems: List<OnlineItem>
        get() {
            // The adapter is registered for List<BodyPart>, so each OnlineItem's body parts go
            // through BodyPartDeserializer. The type is built by hand: a Kotlin TypeToken gives
            // List<? extends BodyPart>, which does not match the field.
            val gson = GsonBuilder()
                .registerTypeAdapter(TypeToken.getParameterized(List::class.java, BodyPart::class.java).type, BodyPartDeserializer())
                .create()
            // Any failure while parsing items yields an empty list.
            return try {
                gson.fromJson<List<OnlineItem>>(items, object : TypeToken<ArrayList<OnlineItem>>() {}.type)
            } catch (e: Exception) {
                ArrayList()
            }
        }

    // Flattens online items: each item's publish date followed by its body parts
    val onlineBodyParts: List<BodyPart>
        get() {
            // Read once into a local, since each read of onlineItems parses items again.
            val onlineItemList = onlineItems
            val onlineBodyParts = ArrayList<BodyPart>()

            val count = onlineItemList.size
            // For example, two items with 3 and 1 body parts give 6 entries: date, 3 parts, date,
            // 1 part.
            for (i in 0 until count) {
                val bodyParts = onlineItemList[i].bodyParts
                // A synthetic part, typed ONLINE_DATE, carries the item's publish date in its
                // body.
                BodyPart().apply {
                    this.type = BodyPartTypes.ONLINE_DATE
                    body = onlineItemList[i].publishDate
                }.run {
                    onlineBodyParts.add(this)
                }

                onlineBodyParts.addAll(bodyParts)
            }

            return onlineBodyParts
        }

    // Gives the first ticker, or null when tickers is null or empty.
    val ticker: Ticker? get() = tickers?.getOrNull(0)
}
