/*
 * Photo entry that adds a type read from the JSON key "type" as a PhotoreportItemTypes value.
 * Urls, captions and sizes are inherited from Photo.
 */
package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoreportItem extends Photo{
	@SerializedName("type")
	@Expose
	private PhotoreportItemTypes type;

	/**
	 * 
	 * @return The type
	 */
	public PhotoreportItemTypes getType() {
		return type;
	}

	/**
	 * 
	 * @param type
	 *            The type
	 */
	public void setType(PhotoreportItemTypes type) {
		this.type = type;
	}
}
