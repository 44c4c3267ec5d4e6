/*
 * Body part carrying one picture, read by Gson from the "picture" key into a Photo, beside
 * whatever BodyPart itself holds; it stays null when the key is absent.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.feedLib.news.model.bodypart.element.Photo;

public class CommonHtmlBodyPart extends BodyPart {

    @Expose
    @SerializedName("picture")
    private Photo picture;

    public Photo getPicture() {
        return picture;
    }

    public void setPicture(Photo picture) {
        this.picture = picture;
    }
}
