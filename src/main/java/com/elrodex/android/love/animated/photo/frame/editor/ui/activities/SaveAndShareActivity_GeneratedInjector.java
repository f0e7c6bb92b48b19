/*
 * The app component, cast to this type, injects SaveAndShareActivity's @Inject members.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

public interface SaveAndShareActivity_GeneratedInjector {
  void injectSaveAndShareActivity(SaveAndShareActivity saveAndShareActivity);
}
