/*
 * Gson fills title and url from the JSON keys of the same names; the getters only read them.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A titled link to a social network page.
 */
public class SocialLinkBodyPart extends BodyPart {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stays null if the JSON has no url.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
