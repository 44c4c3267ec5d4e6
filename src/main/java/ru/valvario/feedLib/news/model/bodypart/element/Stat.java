package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a statistics record. Every counter is a boxed Integer and is null when its key is
 * missing. Unboxing without a null check throws.
 */
public class Stat {
	/**
	 * date_ts and date are read independently. Nothing here keeps them consistent with each other.
	 */
	@SerializedName("date_ts")
	@Expose
	private Integer dateTs;
	/**
	 * locked, not_found and ok come from the JSON as-is. No values are derived or validated here.
	 */
	@SerializedName("locked")
	@Expose
	private Integer locked;
	@SerializedName("not_found")
	@Expose
	private Integer notFound;
	@SerializedName("date")
	@Expose
	private String date;
	@SerializedName("ok")
	@Expose
	private Integer ok;
	@SerializedName("show")
	@Expose
	private Integer show;
	@SerializedName("click")
	@Expose
	private Integer click;

	/**
	 * 
	 * @return The click
	 */
	public Integer getClick() {
		return click;
	}

	/**
	 * 
	 * @param click
	 *            The click
	 */
	public void setClick(Integer click) {
		this.click = click;
	}

	/**
	 * 
	 * @return The date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * 
	 * @param date
	 *            The date
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * 
	 * @return The dateTs
	 */
	public Integer getDateTs() {
		return dateTs;
	}

	/**
	 * 
	 * @param dateTs
	 *            The date_ts
	 */
	public void setDateTs(Integer dateTs) {
		this.dateTs = dateTs;
	}

	/**
	 * 
	 * @return The locked
	 */
	public Integer getLocked() {
		return locked;
	}

	/**
	 * 
	 * @param locked
	 *            The locked
	 */
	public void setLocked(Integer locked) {
		this.locked = locked;
	}

	/**
	 * 
	 * @return The notFound
	 */
	public Integer getNotFound() {
		return notFound;
	}

	/**
	 * 
	 * @param notFound
	 *            The not_found
	 */
	public void setNotFound(Integer notFound) {
		this.notFound = notFound;
	}

	/**
	 * 
	 * @return The ok
	 */
	public Integer getOk() {
		return ok;
	}

	/**
	 * 
	 * @param ok
	 *            The ok
	 */
	public void setOk(Integer ok) {
		this.ok = ok;
	}

	/**
	 * 
	 * @return The show
	 */
	public Integer getShow() {
		return show;
	}

	/**
	 * 
	 * @param show
	 *            The show
	 */
	public void setShow(Integer show) {
		this.show = show;
	}
}
