package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON strings "default" and "special" to these constants.
 */
public enum TableCellStyle {
	@SerializedName("default")
	DEFAULT, @SerializedName("special")
	SPECIAL
}
