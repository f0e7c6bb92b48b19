/*
 * Hilt entry point: Hilt_EffectEditor casts the activity's component to this type and calls it to
 * fill EffectEditor's fields.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

public interface EffectEditor_GeneratedInjector {

  void injectEffectEditor(EffectEditor effectEditor);

}
