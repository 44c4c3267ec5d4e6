package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video marker: a titled point in the video, in milliseconds from its start.
 */
public class Marker {
	@SerializedName("milliseconds")
	@Expose
	private long milliseconds;
	@SerializedName("title")
	@Expose
	private String title;

	public long getMilliseconds() {
		return milliseconds;
	}

	public String getTitle() {
		return title;
	}
}
