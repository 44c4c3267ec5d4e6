/*
 * Holds an author block that Gson reads from JSON: a title, a subtitle and a nested AuthorsPhoto.
 * There are getters only and no setters, so the values come from deserialization.
 */
package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authors {
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("subtitle")
	@Expose
	private String subTitle;
	@SerializedName("photo")
	@Expose
	private AuthorsPhoto photo;

	public String getTitle() {
		return title;
	}

	public AuthorsPhoto getPhoto() {
		return photo;
	}

	public String getSubTitle() {
		return subTitle;
	}
}
