package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a table row: one value per column, an optional description shown under the row
 * and a style. is_shown is toggled by the table when the row is tapped.
 */
public class TableRow {
	@SerializedName("values")
	@Expose
	private String[] values;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("style")
	@Expose
	private TableCellStyle style;
	@SerializedName("is_shown")
	@Expose
	private boolean is_shown;

	public String[] getValues() {
		return values;
	}

	public String getDescription() {
		return description;
	}

	public TableCellStyle getStyle() {
		return style;
	}

	public boolean is_shown() {
		return is_shown;
	}

	public void setIs_shown(boolean is_shown) {
		this.is_shown = is_shown;
	}
}
