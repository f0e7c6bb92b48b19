/*
 * Contract that a component implements so that Hilt_AnimatedSaveAndShareActivity can inject an
 * AnimatedSaveAndShareActivity through it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui;

public interface AnimatedSaveAndShareActivity_GeneratedInjector {
  void injectAnimatedSaveAndShareActivity(AnimatedSaveAndShareActivity animatedSaveAndShareActivity);
}
