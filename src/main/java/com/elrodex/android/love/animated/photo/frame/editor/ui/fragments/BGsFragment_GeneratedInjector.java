package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

/**
 * Implemented by the Hilt component to fill BGsFragment's injected fields.
 */
public interface BGsFragment_GeneratedInjector {
  void injectBGsFragment(BGsFragment bGsFragment);
}
