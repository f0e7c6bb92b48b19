/*
 * Entry point for filling BgRemoverEditor's injected fields with dependencies.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

public interface BgRemoverEditor_GeneratedInjector {
  void injectBgRemoverEditor(BgRemoverEditor editor);
}
