/*
 * Holds one settings row: a drawable resource id, a title and subtitle, and two flags for showing
 * the subtitle and a switch. The constructor sets all five public fields, and each getter returns
 * its field unchanged.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model;

public class SettingModel {
    /**
     * Drawable resource id for the row icon, such as R.drawable.ic_share in the settings list.
     */
    public int imageSetting;
    public String textTitle;
    public String textSubTitle;
    public boolean isSubTitleShow;
    public boolean isSubSwitchShow;
    public int getImageSetting() {
        return imageSetting;
    }
    public String getTextTitle() {
        return textTitle;
    }
    public String getTextSubTitle() {
        return textSubTitle;
    }

    public boolean isSubTitleShow() {
        return isSubTitleShow;
    }
    public boolean isSubSwitchShow() {
        return isSubSwitchShow;
    }
    public SettingModel(int imageSetting, String textTitle, String textSubTitle, boolean isSubTitleShow, boolean isSubSwitchShow) {
        this.imageSetting = imageSetting;
        this.textTitle = textTitle;
        this.textSubTitle = textSubTitle;
        this.isSubTitleShow = isSubTitleShow;
        this.isSubSwitchShow = isSubSwitchShow;
    }
}
