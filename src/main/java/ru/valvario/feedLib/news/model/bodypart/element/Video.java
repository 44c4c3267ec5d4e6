/*
 * A BodyPart subtype that Gson fills from JSON with a code, a hosting name, a title, a caption, a
 * preview picture url, a deleted flag and an integer from "mediascope_vcid". Most accessors return
 * fields unchanged. getLinkTubeShort is the exception: it trims its value to a fixed maximum
 * length before returning it.
 */
package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.feedLib.news.model.bodypart.BodyPart;

public class Video extends BodyPart {

	/**
	 * Upper bound on the length of the string that getLinkTubeShort returns.
	 */
	private static final int YOUTUBE_ID_LENGTH = 11;
	@SerializedName("mediascope_vcid")
	@Expose
	private Integer vcid;
	@SerializedName("linkTubeShort")
	@Expose
	private String linkTubeShort;
	@SerializedName("code")
	@Expose
	private String code;
	@SerializedName("video_hosting")
	@Expose
	private String videoHosting;
	@SerializedName("deleted")
	@Expose
	private boolean deleted;
	/**
	 * Left as an untyped Object, so Gson builds whatever generic structure the JSON contains here.
	 */
	@SerializedName("export")
	@Expose
	private Object export;
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("caption")
	@Expose
	private String caption;
	@SerializedName("preview_picture_url")
	@Expose
	private String previewPic;

	/**
	 * 
	 * @return The title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * @param title
	 *            The title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 
	 * @return The code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *            The code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * @return the videoHosting
	 */
	public String getVideoHosting() {
		return videoHosting;
	}

	/**
	 * 
	 * @return The deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * 
	 * @param deleted
	 *            The deleted
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getPreviewPic() {
		return previewPic;
	}

	public String getCaption() {
		return caption;
	}

	public Integer getVcid() {
		return vcid;
	}

	public String getLinkTubeShort() {
		if (linkTubeShort == null) {
			return null;
		}

		// Strings longer than the limit are cut to their first 11 characters, so "abcdefghijkXYZ"
		// becomes "abcdefghijk". Shorter strings, including empty ones, are returned unchanged.
		return linkTubeShort.length() > YOUTUBE_ID_LENGTH ? linkTubeShort.substring(0, YOUTUBE_ID_LENGTH) : linkTubeShort;
	}

}
