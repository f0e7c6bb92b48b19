/*
 * Declares the method through which an AnimatedFramesSelectionActivity receives its injected
 * members.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes;

public interface AnimatedFramesSelectionActivity_GeneratedInjector {
  void injectAnimatedFramesSelectionActivity(
      AnimatedFramesSelectionActivity animatedFramesSelectionActivity);
}
