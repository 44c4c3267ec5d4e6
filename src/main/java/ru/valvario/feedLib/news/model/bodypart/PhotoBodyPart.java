/*
 * Photo body part with a base URL, a second URL from the url_1180xH key, a caption, a deleted flag
 * and a free-form export value, all read by Gson.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoBodyPart extends BodyPart {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("url_1180xH")
    @Expose
    private String url_1180xH;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here as its generic maps, lists
     * or primitives.
     */
    @SerializedName("export")
    @Expose
    private Object export;
    @SerializedName("caption")
    @Expose
    private String caption;
    /**
     * A primitive, so it reads false when the key is absent.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getExport() {
        return export;
    }

    public void setExport(Object export) {
        this.export = export;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getCaption() {
        return caption;
    }

    public String getUrl_1180xH() {
        return url_1180xH;
    }
}
