/*
 * Supplies an ImagesDao to SaveAndShareDoubleFramesActivity through setImagesDao, so the setter
 * receives the injected instance rather than a field.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

public final class SaveAndShareDoubleFramesActivity_MembersInjector {
  public static void injectSetImagesDao(SaveAndShareDoubleFramesActivity instance,
      ImagesDao setImagesDao) {
    instance.setImagesDao(setImagesDao);
  }
}
