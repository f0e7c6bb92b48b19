/*
 * Static setters that write BgChangerPhotoEditor's injected DAO, icon provider and filter provider
 * straight into its fields. They work only because those fields are public.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider;

public final class BgChangerPhotoEditor_MembersInjector {
  /**
   * No check is made; whatever is passed, including null, is stored.
   */
  public static void injectImagesDao(BgChangerPhotoEditor instance, ImagesDao imagesDao) {
    instance.imagesDao = imagesDao;
  }

  public static void injectIconsProvider(BgChangerPhotoEditor instance,
      IconsProvider iconsProvider) {
    instance.iconsProvider = iconsProvider;
  }

  public static void injectCgeFilterProvider(BgChangerPhotoEditor instance,
      CGEFilterProvider cgeFilterProvider) {
    instance.cgeFilterProvider = cgeFilterProvider;
  }
}
