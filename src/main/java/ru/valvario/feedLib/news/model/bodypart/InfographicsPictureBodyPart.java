/*
 * Infographic body part holding a full picture and an optional mobile variant, each a Photo.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.feedLib.news.model.bodypart.element.Photo;

public class InfographicsPictureBodyPart extends BodyPart {

    @Expose
    @SerializedName("picture")
    private Photo picture;
    @Expose
    @SerializedName("picture_mobile")
    private Photo pictureMobile;

    public Photo getPicture() {
        return picture;
    }

    public void setPicture(Photo picture) {
        this.picture = picture;
    }

    public Photo getPictureMobile() {
        return pictureMobile;
    }

    public void setPictureMobile(Photo pictureMobile) {
        this.pictureMobile = pictureMobile;
    }

    public String getUrl() {
        return picture.getUrl();
    }

    /**
     * Prefers the mobile picture's URL and falls back to the full picture when pictureMobile is
     * null, so a part with only "picture" returns the same URL from both getters.
     */
    public String getUrlMobile() {
        if(pictureMobile != null) {
            return pictureMobile.getUrl();
        } else {
            return getUrl();
        }
    }
}
