package ru.valvario.feedLib.news.model.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Part that points to another item or an image. Every field is null when its key is absent from
 * the JSON.
 */
public class ClickableBodyPart extends BodyPart {

    @SerializedName("fronturl")
    @Expose
    private String fronturl;
    @SerializedName("project")
    @Expose
    private String project;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed so an absent field stays null instead of becoming false.
     */
    @SerializedName("show_in_browser")
    @Expose
    private Boolean showInBrowser;

    /**
     * Возвращает ссылку нп материал или картинку
     * Обычно на конце ссылки .shtml, картинка идет без этого постфикса
     */
    public String getFronturl() {
        return fronturl;
    }

    /**
     * Изменения ссылки на материал
     */
    public void setFronturl(String fronturl) {
        this.fronturl = fronturl;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Ссылка на внешний сайт. (Нужно открывать как SocialLinks -
     * в браузере или в читалке в зависимоти от значения setting.share_in_browser)
     * <p/>
     * showInBrowser может отсутсвовать.
     */
    public Boolean isShowInBrowser() {
        // May be null. Unboxing it unchecked throws NullPointerException, so callers choose their
        // own default.
        return showInBrowser;
    }

    public void setShowInBrowser(Boolean showInBrowser) {
        this.showInBrowser = showInBrowser;
    }
}
