/*
 * Assigns the given ImagesDao directly to the activity's public imagesDao field, with no checks.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

public final class MainActivityNew_MembersInjector {
  public static void injectImagesDao(MainActivityNew instance, ImagesDao imagesDao) {
    instance.imagesDao = imagesDao;
  }
}
