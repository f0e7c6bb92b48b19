package com.elrodex.android.love.animated.photo.frame.editor.collage.ui;

public interface CollageSaveAndShareActivity_GeneratedInjector {
  void injectCollageSaveAndShareActivity(CollageSaveAndShareActivity collageSaveAndShareActivity);
}
