/*
 * Wraps a FrameLayout root that has no child views to look up; bind just casts the view it is
 * given, so any other view type throws ClassCastException.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class AdaptiveAdviewBinding {
  @NonNull
  public final FrameLayout rootView;

  private AdaptiveAdviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveAdviewBinding bind(@NonNull View rootView) {
    return new AdaptiveAdviewBinding((FrameLayout) rootView);
  }
}
