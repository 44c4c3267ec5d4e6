/*
 * Turns a JSON array of content blocks into a list of BodyPart objects through Gson. For each
 * element, the "type" field is read as a BodyPartTypes value, the companion map picks the concrete
 * class, and the deserialization context builds the element as that class. Elements carrying a
 * "material" object also have that object built and attached. Other elements are kept only if they
 * pass a content check. Elements with no mapped class, or whose cast fails inside a try, are
 * dropped, so the result can be shorter than the input while keeping input order.
 */
package ru.valvario.feedLib.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.TreeMap
import ru.valvario.feedLib.news.model.bodypart.BlockquoteBodyPart
import ru.valvario.feedLib.news.model.bodypart.BodyPart
import ru.valvario.feedLib.news.model.bodypart.BodyPartTypes
import ru.valvario.feedLib.news.model.bodypart.CardBodyPart
import ru.valvario.feedLib.news.model.bodypart.CommonHtmlBodyPart
import ru.valvario.feedLib.news.model.bodypart.CompanyBodyPart
import ru.valvario.feedLib.news.model.bodypart.ContainerBodyPart
import ru.valvario.feedLib.news.model.bodypart.Downloadable
import ru.valvario.feedLib.news.model.bodypart.InfographicsPictureBodyPart
import ru.valvario.feedLib.news.model.bodypart.InlineTableBodyPart
import ru.valvario.feedLib.news.model.bodypart.MaterialBodyPart
import ru.valvario.feedLib.news.model.bodypart.NoteBodyPart
import ru.valvario.feedLib.news.model.bodypart.PersonBodyPart
import ru.valvario.feedLib.news.model.bodypart.PhotoBodyPart
import ru.valvario.feedLib.news.model.bodypart.PhotoreportBodyPart
import ru.valvario.feedLib.news.model.bodypart.SliderBodyPart
import ru.valvario.feedLib.news.model.bodypart.SocialLinkBodyPart
import ru.valvario.feedLib.news.model.bodypart.SourceBodyPart
import ru.valvario.feedLib.news.model.bodypart.SubheaderBodyPart
import ru.valvario.feedLib.news.model.bodypart.TrendsAnonsBodyPart
import ru.valvario.feedLib.news.model.bodypart.element.Video

/**
 * Класс для десериализации JSON в лист контентных блоков разных видов
 */

class BodyPartDeserializer : JsonDeserializer<List<BodyPart>> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<BodyPart> {
        val result: MutableList<BodyPart> = mutableListOf()
        // asJsonArray and asJsonObject throw if the input is not an array of objects, so such
        // input fails the whole call rather than skipping one element.
        for (item in json.asJsonArray) {
            var bodyPart: BodyPart

            // An element whose type deserializes to null is skipped before any class lookup.
            val enumType = context.deserialize<BodyPartTypes?>(item.asJsonObject[TYPE], BodyPartTypes::class.java)
                    ?: continue
            val cls = map[enumType]
            if (cls != null) {
                if (item.asJsonObject[MATERIAL] != null) {
                    // The element and its nested material are both built as the same class from
                    // the map, and the element is added only when the nested cast succeeds.
                    bodyPart = context.deserialize<Any>(item.asJsonObject, cls) as BodyPart
                    try {
                        bodyPart.material = context.deserialize<Any>(item.asJsonObject[MATERIAL], cls) as BodyPart
                        result.add(bodyPart)
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        bodyPart = context.deserialize<Any>(item, cls) as BodyPart
                        // Because && binds tighter than ||, a part is kept when both type and body
                        // are non-null, or when its type is SOURCE or INFOGRAPHICS_PICTURE even
                        // with a null body.
                        if (bodyPart.type != null && bodyPart.body != null || bodyPart.type == BodyPartTypes.SOURCE || bodyPart.type == BodyPartTypes.INFOGRAPHICS_PICTURE) {
                            result.add(bodyPart)
                        }
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return result
    }

    companion object {
        private const val TYPE = "type"
        private const val MATERIAL = "material"

        /**
         * A TreeMap orders the enum keys by declaration order. PICTURE and INLINE_PICTURE share
         * PhotoBodyPart, and FULL_HTML maps to the base BodyPart class. A type with no entry gives
         * null at the lookup, and its element is dropped.
         */
        private val map = TreeMap<BodyPartTypes, Class<*>>().apply {
            put(BodyPartTypes.FULL_HTML, BodyPart::class.java)
            put(BodyPartTypes.COMMON_HTML, CommonHtmlBodyPart::class.java)
            put(BodyPartTypes.PHOTOREPORT, PhotoreportBodyPart::class.java)
            put(BodyPartTypes.DOWNLOADABLE, Downloadable::class.java)
            put(BodyPartTypes.PICTURE, PhotoBodyPart::class.java)
            put(BodyPartTypes.MATERIAL, MaterialBodyPart::class.java)
            put(BodyPartTypes.BLOCKQUOTE, BlockquoteBodyPart::class.java)
            put(BodyPartTypes.INLINE_VIDEO, Video::class.java)
            put(BodyPartTypes.NOTE, NoteBodyPart::class.java)
            put(BodyPartTypes.COMPANY, CompanyBodyPart::class.java)
            put(BodyPartTypes.PERSON, PersonBodyPart::class.java)
            put(BodyPartTypes.CONTAINER, ContainerBodyPart::class.java)
            put(BodyPartTypes.INLINE_PICTURE, PhotoBodyPart::class.java)
            put(BodyPartTypes.SLIDER, SliderBodyPart::class.java)
            put(BodyPartTypes.SUBHEADER, SubheaderBodyPart::class.java)
            put(BodyPartTypes.INLINE_TABLE, InlineTableBodyPart::class.java)
            put(BodyPartTypes.SOCIAL_LINK, SocialLinkBodyPart::class.java)
            put(BodyPartTypes.SOURCE, SourceBodyPart::class.java)
            put(BodyPartTypes.INFOGRAPHICS_PICTURE, InfographicsPictureBodyPart::class.java)
            put(BodyPartTypes.TRENDS_ANONS, TrendsAnonsBodyPart::class.java)
            put(BodyPartTypes.QUOTE_CARDS, CardBodyPart::class.java)
        }
    }
}
