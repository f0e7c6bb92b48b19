/*
 * Passes an ImagesDao to SaveAndShareActivity by calling its setImagesDao setter, not by assigning
 * a field directly.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

public final class SaveAndShareActivity_MembersInjector {
  public static void injectSetImagesDao(SaveAndShareActivity instance, ImagesDao setImagesDao) {
    instance.setImagesDao(setImagesDao);
  }
}
