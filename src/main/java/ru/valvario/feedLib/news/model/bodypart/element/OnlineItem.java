/*
 * Gson-mapped timed entry that holds a list of BodyPart objects and a publish time in Unix
 * seconds. getPublishDate formats that time for display.
 */
package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.valvario.feedLib.news.model.bodypart.BodyPart;

public class OnlineItem {
	@SerializedName("publish_date_t")
	@Expose
	private Integer publishDate;
	@SerializedName("body_parts")
	@Expose
	private List<BodyPart> bodyParts = null;

	public String getPublishDate() {
		// publishDate must be set, because a null value throws NullPointerException on unboxing.
		// Widening to long before multiplying by 1000 avoids int overflow on real timestamps. For
		// example, 3600 becomes 3,600,000 ms, which prints "01.01 01:00" in UTC. The JVM's default
		// time zone applies, and the year is dropped.
		return new SimpleDateFormat("dd.MM HH:mm").format(new Date(Long.valueOf(publishDate) * 1000));
	}

	/**
	 * 
	 * @param publishDate
	 *            The publish_date_t
	 */
	public void setPublishDate(Integer publishDate) {
		this.publishDate = publishDate;
	}

	/**
	 * 
	 * @return The bodyParts
	 */
	public List<BodyPart> getBodyParts() {
		return bodyParts;
	}

	/**
	 * 
	 * @param bodyParts
	 *            The body_parts
	 */
	public void setBodyParts(List<BodyPart> bodyParts) {
		this.bodyParts = bodyParts;
	}
}
