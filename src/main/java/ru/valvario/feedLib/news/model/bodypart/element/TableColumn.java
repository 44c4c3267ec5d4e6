package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a table column. The string and enum fields are null when their key is missing.
 */
public class TableColumn {
	@SerializedName("header")
	@Expose
	private String header;
	@SerializedName("description")
	@Expose
	private String description;
	/**
	 * This is kept as the raw string from the JSON. No sort order is parsed here.
	 */
	@SerializedName("sort")
	@Expose
	private String sort;
	/**
	 * toggle and width are primitives, so missing keys read as false and 0.0. These cannot be told
	 * apart from values actually sent.
	 */
	@SerializedName("toggle")
	@Expose
	private boolean toggle;
	@SerializedName("width")
	@Expose
	private double width;
	/**
	 * This is null when the key is missing or holds an unrecognized style.
	 */
	@SerializedName("style")
	@Expose
	private TableCellStyle style;

	/**
	 * 
	 * @return The header
	 */
	public String getHeader() {
		return header;
	}

	/**
	 * 
	 * @param header
	 *            The header
	 */
	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * 
	 * @return The description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 
	 * @param description
	 *            The description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 
	 * @return The sort
	 */
	public String getSort() {
		return sort;
	}

	/**
	 * 
	 * @param sort
	 *            The sort
	 */
	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * 
	 * @return The toggle
	 */
	public boolean isToggle() {
		return toggle;
	}

	/**
	 * 
	 * @param toggle
	 *            The toggle
	 */
	public void setToggle(boolean toggle) {
		this.toggle = toggle;
	}

	/**
	 * 
	 * @return The width
	 */
	public double getWidth() {
		return width;
	}

	/**
	 * 
	 * @param width
	 *            The width
	 */
	public void setWidth(double width) {
		this.width = width;
	}

	/**
	 * 
	 * @return The style
	 */
	public TableCellStyle getStyle() {
		return style;
	}

	/**
	 * 
	 * @param style
	 *            The style
	 */
	public void setStyle(TableCellStyle style) {
		this.style = style;
	}
}
