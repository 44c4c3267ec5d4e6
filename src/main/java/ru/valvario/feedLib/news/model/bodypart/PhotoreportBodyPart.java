/*
 * Gson fills title, type_name and the Photo list from the JSON; the getters only read them back.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.valvario.feedLib.news.model.bodypart.element.Photo;

/**
 * A photo report: its title, the name of its type and its photos.
 */
public class PhotoreportBodyPart extends ClickableBodyPart {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type_name")
    @Expose
    private String type_name;
    /**
     * Null, not an empty list, when the JSON has no items key.
     */
    @SerializedName("items")
    @Expose
    private List<Photo> items;

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * Returns the list Gson built, not a copy.
     */
    public List<Photo> getItems() {
        return items;
    }
}
