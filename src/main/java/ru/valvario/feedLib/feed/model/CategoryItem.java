/*
 * Holds one feed category as read by Gson, which fills the fields by reflection through the empty
 * constructor because there are no setters.
 */
package ru.valvario.feedLib.feed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryItem {

    @SerializedName("fronturl")
    @Expose
    private String frontUrl;

    @SerializedName("nick")
    @Expose
    private String nick;

    @SerializedName("category")
    @Expose
    private String category;

    public CategoryItem() {   }

    public String getCategory() { return  category; }

    public String getNick() { return nick; }

    public String getFrontUrl() { return frontUrl; }

    /**
     * Two items are equal when their nick strings are equal; frontUrl and category are ignored, so
     * items that differ only in those collapse into one in a set, matching the nick-only hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof CategoryItem))
            return false;
        CategoryItem another = (CategoryItem) obj;
        if (!this.nick.equals(another.nick))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return nick == null ? 0 : nick.hashCode();
    }
}
