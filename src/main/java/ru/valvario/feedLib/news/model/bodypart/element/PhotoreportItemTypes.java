package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON strings "image" and "video" to these constants.
 */
public enum PhotoreportItemTypes {
	@SerializedName("image")
	IMAGE, @SerializedName("video")
	VIDEO

}
