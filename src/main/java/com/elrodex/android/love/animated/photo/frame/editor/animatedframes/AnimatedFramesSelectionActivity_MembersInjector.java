/*
 * Static helpers that pass a request body provider and two DAOs into an
 * AnimatedFramesSelectionActivity, each by calling the matching setter on the given instance.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes;

import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider;

public final class AnimatedFramesSelectionActivity_MembersInjector {
  /**
   * Each helper only forwards its argument; a null instance throws NullPointerException before any
   * setter runs.
   */
  public static void injectSetBodyProvider(AnimatedFramesSelectionActivity instance,
      RequestBodyProvider bodyProvider) {
    instance.setBodyProvider(bodyProvider);
  }

  public static void injectSetAppDao(AnimatedFramesSelectionActivity instance, AppDao appDao) {
    instance.setAppDao(appDao);
  }

  public static void injectSetImagesDao(AnimatedFramesSelectionActivity instance,
      ImagesDao imagesDao) {
    instance.setImagesDao(imagesDao);
  }
}
