package ru.valvario.feedLib.news.model.bodypart.element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for an inline table: its columns and rows.
 */
public class InlineTable {
	@SerializedName("columns")
	@Expose
	private List<TableColumn> columns;
	@SerializedName("rows")
	@Expose
	private List<TableRow> rows;

	public List<TableColumn> getColumns() {
		return columns;
	}

	public List<TableRow> getRows() {
		return rows;
	}
}
