/*
 * Static helper that hands a CollageSaveAndShareActivity its ImagesDao through the activity's
 * setImagesDao setter.
 */
package com.elrodex.android.love.animated.photo.frame.editor.collage.ui;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

public final class CollageSaveAndShareActivity_MembersInjector {
  public static void injectSetImagesDao(CollageSaveAndShareActivity instance, ImagesDao imagesDao) {
    instance.setImagesDao(imagesDao);
  }
}
