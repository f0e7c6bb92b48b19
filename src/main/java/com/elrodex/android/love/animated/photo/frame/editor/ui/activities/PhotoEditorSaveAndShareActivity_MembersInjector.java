/*
 * Hands an ImagesDao to PhotoEditorSaveAndShareActivity through its setter, so injection runs
 * through setImagesDao rather than a direct field write.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

public final class PhotoEditorSaveAndShareActivity_MembersInjector {
  public static void injectSetImagesDao(PhotoEditorSaveAndShareActivity instance,
      ImagesDao setImagesDao) {
    instance.setImagesDao(setImagesDao);
  }
}
