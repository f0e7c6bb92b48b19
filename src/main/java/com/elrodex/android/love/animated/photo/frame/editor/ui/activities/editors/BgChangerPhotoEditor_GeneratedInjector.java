/*
 * Entry point for filling BgChangerPhotoEditor's injected fields with dependencies.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

public interface BgChangerPhotoEditor_GeneratedInjector {
  void injectBgChangerPhotoEditor(BgChangerPhotoEditor editor);
}
