/*
 * Model for a person-type body part; Gson fills the link, title, display meta title, subtitle and
 * photo from the matching JSON keys, with the same layout as CompanyBodyPart.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.feedLib.news.model.bodypart.element.Photo;

/**
 * Парт материала типа person
 */
public class PersonBodyPart extends BodyPart {

    @SerializedName("fronturl")
    @Expose
    private String fronturl;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * With no setter, this holds whatever deserialization left in it, or null.
     */
    @SerializedName("display_meta_title")
    @Expose
    private String display_meta_title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Any of these fields, the photo included, stays null when its key is missing from the JSON.
     */
    @SerializedName("photo")
    @Expose
    private Photo photo;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Ссылка на полную версию.
     */
    public String getFronturl() {
        return fronturl;
    }

    public void setFronturl(String fronturl) {
        this.fronturl = fronturl;
    }

    public String getDisplay_meta_title() {
        return display_meta_title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
