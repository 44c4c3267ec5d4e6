/*
 * Wraps a single InlineTable read by Gson from the "inline_table" key; the accessors only pass
 * that object through, so any table structure is held by InlineTable itself.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.feedLib.news.model.bodypart.element.InlineTable;

/**
 * Класс таблицы в новости
 */
public class InlineTableBodyPart extends BodyPart {
    @Expose
    @SerializedName("inline_table")
    private InlineTable inlineTable;

    public InlineTable getInlineTable() {
        return inlineTable;
    }

    public void setInlineTable(InlineTable inlineTable) {
        this.inlineTable = inlineTable;
    }
}
