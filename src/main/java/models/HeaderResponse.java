/*
 * Gson-mapped record for one header entry, with each annotated field filled from the JSON key
 * named in its @SerializedName. Besides the JSON data it carries an offline-pack status and path
 * for that header, set through the setters. It also has one static flag that every instance
 * shares.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderResponse {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("orientation")
    @Expose
    private String orientation;

    @SerializedName("event")
    @Expose
    private String event;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("access")
    @Expose
    private String access;

    @SerializedName("parent")
    @Expose
    private String parent;

    @SerializedName("actionbar")
    @Expose
    private String actionbar;

    @SerializedName("tag_title")
    @Expose
    private String tagTitle;

    @SerializedName("tag_img")
    @Expose
    private String tagImg;

    public Boolean offlinePackStatus = false;

    /**
     * Stays null until setOfflinePackPath is called. It has no getter, so it is read directly.
     */
    public String offlinePackPath;

    /**
     * Static, so it is one flag shared by all headers, and Gson skips static fields by default.
     */
    public static Boolean hashMapReadyStatus = false;

    /**
     * Unboxes the Integer id into an int, so the JSON must have contained "id". If it did not, id
     * is null and this throws NullPointerException.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getAccess() {
        return access;
    }

    /**
     * Returns the boxed value, which is null if setOfflinePackStatus was called with null.
     */
    public Boolean getOfflinePackStatus() {
        return offlinePackStatus;
    }

    public void setOfflinePackStatus(Boolean offlinePackStatus) {
        this.offlinePackStatus = offlinePackStatus;
    }

    public void setOfflinePackPath(String offlinePackPath) {
        this.offlinePackPath = offlinePackPath;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getTagImg() {
        return tagImg;
    }
}
