/*
 * Contract the Hilt component implements to inject MainActivityNew's fields.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

public interface MainActivityNew_GeneratedInjector {
  void injectMainActivityNew(MainActivityNew mainActivityNew);
}
