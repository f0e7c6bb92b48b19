/*
 * Writes each of EffectEditor's three dependencies straight into its public field. Hilt field
 * injection assigns fields from outside the class, which is why those fields cannot be private.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider;

public final class EffectEditor_MembersInjector {

  public static void injectImagesDao(EffectEditor instance, ImagesDao imagesDao) {
    instance.imagesDao = imagesDao;
  }

  public static void injectIconsProvider(EffectEditor instance, IconsProvider iconsProvider) {
    instance.iconsProvider = iconsProvider;
  }

  public static void injectCgeFilterProvider(EffectEditor instance,
      CGEFilterProvider cgeFilterProvider) {
    instance.cgeFilterProvider = cgeFilterProvider;
  }
}
