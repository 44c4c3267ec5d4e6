/*
 * Gson fills the three string fields from the JSON keys filename, fileurl and fileextension; the
 * getters only read them.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file attached to the news, offered for download.
 */
public class Downloadable extends BodyPart {
    /**
     * A key absent from the JSON leaves its field null.
     */
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("fileurl")
    @Expose
    private String fileurl;
    @SerializedName("fileextension")
    @Expose
    private String fileextension;

    public String getFilename() {
        return filename;
    }

    public String getFileurl() {
        return fileurl;
    }

    public String getFileextension() {
        return fileextension;
    }
}
