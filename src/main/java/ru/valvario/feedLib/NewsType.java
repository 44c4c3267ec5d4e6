/*
 * Lists the kinds of news material; Gson maps each JSON type string to a constant through its
 * @SerializedName value, so "article_insider" becomes ARTICLE_INSIDER.
 */
package ru.valvario.feedLib;

import com.google.gson.annotations.SerializedName;

public enum NewsType {
    @SerializedName("online")
    ONLINE,
    @SerializedName("opinion")
    OPINION,
    @SerializedName("article")
    ARTICLE,
    @SerializedName("article_insider")
    ARTICLE_INSIDER,
    @SerializedName("article_specproject")
    ARTICLE_SPECPROJECT,
    @SerializedName("video_gallery")
    VIDEO_GALLERY,
    @SerializedName("photoreport")
    PHOTOREPORT,
    @SerializedName("infographics")
    INFOGRAPHICS,
    @SerializedName("rating")
    RATING,
    @SerializedName("investigation")
    INVESTIGATION,
    @SerializedName("short_news")
    SHORT_NEWS,
    @SerializedName("interview")
    INTERVIEW,
    @SerializedName("research")
    RESEARCH,
    @SerializedName("video")
    VIDEO,
    @SerializedName("selection")
    SELECTION,
    @SerializedName("anons")
    ANONS,
    @SerializedName("forecast_idea")
    FORECAST_IDEA,
    @SerializedName("card")
    CARD,

    SIMPLE_ARTICLE, //Новости, которые не имеют типа.
    TRAINING, //Инструкции
    @SerializedName("short_article")
    SHORT_ARTICLE,
    UNKNOWN;

}
