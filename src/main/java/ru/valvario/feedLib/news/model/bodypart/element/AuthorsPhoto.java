/*
 * Gson-mapped holder for the single image url nested in an Authors block.
 */
package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorsPhoto {
	@SerializedName("url")
	@Expose
	private String url;

	public String getUrl() {
		return url;
	}
}
