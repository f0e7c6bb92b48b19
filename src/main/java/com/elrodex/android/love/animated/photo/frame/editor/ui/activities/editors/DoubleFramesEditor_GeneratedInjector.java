/*
 * Entry point for filling DoubleFramesEditor's injected fields with dependencies.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

public interface DoubleFramesEditor_GeneratedInjector {
  void injectDoubleFramesEditor(DoubleFramesEditor editor);
}
