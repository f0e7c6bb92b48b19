/*
 * Gson-mapped record for one pack entry, filled from the JSON keys named in its @SerializedName
 * annotations. Of its fields, only the file path has a getter and setter.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacksResponse {

    /**
     * Ids are declared float, so both integer and decimal JSON numbers parse into this field.
     */
    @SerializedName("id")
    @Expose
    private float id;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("variant")
    @Expose
    private String variant;
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("tag_title")
    @Expose
    private String tag_title;
    @SerializedName("tag_img")
    @Expose
    private String tag_img;
    @SerializedName("cat_id")
    @Expose
    private float cat_id;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

}
