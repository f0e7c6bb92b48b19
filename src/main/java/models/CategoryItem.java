/*
 * Holds an icon drawable and a display name for a single category entry.
 */
package models;

import android.graphics.drawable.Drawable;

public class CategoryItem {

    /**
     * Fields are public, so callers can change them directly as well as read them through the
     * getters.
     */
    public Drawable mCategoryDrawable;
    public String mCategoryName;

    public CategoryItem(Drawable mCategoryDrawable, String mCategoryName) {
        this.mCategoryDrawable = mCategoryDrawable;
        this.mCategoryName = mCategoryName;
    }

    public Drawable getCategoryIconDrawable() {
        return mCategoryDrawable;
    }

    public String getCategoryName() {
        return mCategoryName;
    }
}
