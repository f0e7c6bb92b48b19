/*
 * Hilt_PhotoEditorSaveAndShareActivity casts the app component to this type to inject the
 * activity's members.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

public interface PhotoEditorSaveAndShareActivity_GeneratedInjector {
  void injectPhotoEditorSaveAndShareActivity(PhotoEditorSaveAndShareActivity photoEditorSaveAndShareActivity);
}
