/*
 * Gson-mapped link entry carrying project, front url, id and show_in_browser. Each field has a
 * plain getter and setter.
 */
package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfinityItem {
	@SerializedName("project")
	@Expose
	private String project;
	/**
	 * The JSON key is the all-lowercase "fronturl". SerializedName drives the mapping, so renaming
	 * the Java field does not change which key is read.
	 */
	@SerializedName("fronturl")
	@Expose
	private String frontUrl;
	@SerializedName("id")
	@Expose
	private String id;
	/**
	 * Kept as the raw JSON string and not parsed to a boolean, so callers must interpret its text
	 * themselves.
	 */
	@SerializedName("show_in_browser")
	@Expose
	private String showInBrowser;

	/**
	 * 
	 * @return The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @return The frontUrl
	 */
	public String getFrontUrl() {
		return frontUrl;
	}

	/**
	 * 
	 * @param frontUrl
	 *            The frontUrl
	 */
	public void setFrontUrl(String frontUrl) {
		this.frontUrl = frontUrl;
	}

	/**
	 * 
	 * @return The showInBrowser
	 */
	public String getShowInBrowser() {
		return showInBrowser;
	}

	/**
	 * 
	 * @param showInBrowser
	 *            The show_in_browser
	 */
	public void setShowInBrowser(String showInBrowser) {
		this.showInBrowser = showInBrowser;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

}
