package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an image. Object-typed fields are null when their key is missing. The primitive
 * deleted field reads as false instead.
 */
public class Photo {

	/**
	 * Both values are boxed Floats and may be null. Unboxing them without a check throws.
	 */
	@SerializedName("width")
	@Expose
	private Float width;
	@SerializedName("aspect_ratio")
	@Expose
	private Float aspectRatio;
	@SerializedName("url_1180xH")
	@Expose
	private String url_1180xH;
	@SerializedName("url_1770xH")
	@Expose
	private String url_1770xH;
	/**
	 * Being primitive, this field cannot tell a missing key from an explicit false.
	 */
	@SerializedName("deleted")
	@Expose
	private boolean deleted;
	/**
	 * Declared as Object, so Gson fills it with whatever generic structure the JSON holds: a map,
	 * list, string or number.
	 */
	@SerializedName("export")
	@Expose
	private Object export;
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("subtext")
	@Expose
	private String subtext;
	@SerializedName("url")
	@Expose
	private String url;
	@SerializedName("short_description")
	@Expose
	private String short_description;
	@SerializedName("caption")
	@Expose
	private String caption;
	/**
	 * The JSON keys end in "_crop" but the field names drop it. Renaming a field must keep its
	 * annotation, or the value is silently lost.
	 */
	@SerializedName("url_300x225_crop")
	@Expose
	private String url_300x225;
	@SerializedName("url_100x75_crop")
	@Expose
	private String url_100x75;
	@SerializedName("url_590xH")
	@Expose
	private String url_590xH;
	/**
	 * The Java name differs from the JSON key preview_picture_url. The annotation carries the
	 * mapping.
	 */
	@SerializedName("preview_picture_url")
	@Expose
	private String previewPictureUrl;
	@SerializedName("url_240x120_crop")
	@Expose
	private String url_240x120;
	@SerializedName("url_240")
	@Expose
	private String url_240;

	public String getUrl_1180xH() {
		return url_1180xH;
	}

	public String getUrl_1770xH() {
		return url_1770xH;
	}

	/**
	 * @return The url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @return The title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return The subtext
	 */
	public String getSubtext() {
		return subtext;
	}

	/**
	 * @param url
	 *            The url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return The short_description
	 */
	public String getShort_description() {
		return short_description;
	}

	/**
	 * @param short_description
	 *            The short_description
	 */
	public void setShort_description(String short_description) {
		this.short_description = short_description;
	}

	/**
	 * 
	 * @return The export
	 */
	public Object getExport() {
		return export;
	}

	/**
	 * 
	 * @param export
	 *            The export
	 */
	public void setExport(Object export) {
		this.export = export;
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

	/**
	 * 
	 * @return The url_240
	 */
	public String getUrl_240() {
		return url_240;
	}

	/**
	 * 
	 * @param url_240
	 *            The url_240
	 */
	public void setUrl_240(String url_240) {
		this.url_240 = url_240;
	}

	/**
	 * 
	 * @return The caption
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * 
	 * @param caption
	 *            The caption
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * 
	 * @return The url_300x225
	 */
	public String getUrl_300x225() {
		return url_300x225;
	}

	/**
	 * 
	 * @param url_300x225
	 *            The url_300x225
	 */
	public void setUrl_300x225(String url_300x225) {
		this.url_300x225 = url_300x225;
	}

	/**
	 * 
	 * @return The url_100x75
	 */
	public String getUrl_100x75() {
		return url_100x75;
	}

	/**
	 * 
	 * @param url_100x75
	 *            The url_100x75
	 */
	public void setUrl_100x75(String url_100x75) {
		this.url_100x75 = url_100x75;
	}

	/**
	 * 
	 * @return The url_590xH
	 */
	public String getUrl_590xH() {
		return url_590xH;
	}

	/**
	 * 
	 * @param url_590xH
	 *            The url_590xH
	 */
	public void setUrl_590xH(String url_590xH) {
		this.url_590xH = url_590xH;
	}

	/**
	 * 
	 * @return The previewPictureUrl
	 */
	public String getPreviewPictureUrl() {
		return previewPictureUrl;
	}

	/**
	 * 
	 * @param previewPictureUrl
	 *            The preview_picture_url
	 */
	public void setPreviewPictureUrl(String previewPictureUrl) {
		this.previewPictureUrl = previewPictureUrl;
	}

	/**
	 * 
	 * @return The url_240x120
	 */
	public String getUrl_240x120() {
		return url_240x120;
	}

	/**
	 * 
	 * @param url_240x120
	 *            The url_240x120
	 */
	public void setUrl_240x120(String url_240x120) {
		this.url_240x120 = url_240x120;
	}

	/**
	 * 
	 * @return The aspectRatio
	 */
	public Float getAspectRatio() {
		return aspectRatio;
	}

	/**
	 * 
	 * @return The width
	 */
	public Float getWidth() {
		return width;
	}
}
