/*
 * Static setters that write DoubleFramesEditor's injected DAO, icon provider and filter provider
 * straight into its fields, so those fields must stay accessible from this package.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider;

public final class DoubleFramesEditor_MembersInjector {
  /**
   * No check is made; whatever is passed, including null, is stored.
   */
  public static void injectImagesDao(DoubleFramesEditor instance, ImagesDao imagesDao) {
    instance.imagesDao = imagesDao;
  }

  public static void injectIconsProvider(DoubleFramesEditor instance, IconsProvider iconsProvider) {
    instance.iconsProvider = iconsProvider;
  }

  public static void injectCgeFilterProvider(DoubleFramesEditor instance,
      CGEFilterProvider cgeFilterProvider) {
    instance.cgeFilterProvider = cgeFilterProvider;
  }
}
