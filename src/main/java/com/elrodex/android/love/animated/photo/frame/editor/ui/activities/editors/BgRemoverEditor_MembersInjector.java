package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

/**
 * Writes the injected DAO straight into BgRemoverEditor's public field, with no checks on the
 * value.
 */
public final class BgRemoverEditor_MembersInjector {
  public static void injectImagesDao(BgRemoverEditor instance, ImagesDao imagesDao) {
    instance.imagesDao = imagesDao;
  }
}
