/*
 * Static helper that gives an AnimatedSaveAndShareActivity its ImagesDao by calling the instance's
 * setter with the supplied value.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

public final class AnimatedSaveAndShareActivity_MembersInjector {
  public static void injectSetImagesDao(AnimatedSaveAndShareActivity instance,
      ImagesDao imagesDao) {
    instance.setImagesDao(imagesDao);
  }
}
