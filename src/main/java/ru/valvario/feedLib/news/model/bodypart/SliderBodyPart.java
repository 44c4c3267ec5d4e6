/*
 * Gson fills the pictures list from the JSON key pictures, and the getter returns that list as
 * parsed.
 */
package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.valvario.feedLib.news.model.bodypart.element.Photo;

/**
 * A slider of pictures.
 */
public class SliderBodyPart extends BodyPart {
    /**
     * Null when the key is absent.
     */
    @SerializedName("pictures")
    @Expose
    private List<Photo> pictures;

    public List<Photo> getPictures() {
        return pictures;
    }
}
