package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import android.content.Context;

import com.elrodex.android.love.animated.photo.frame.editor.collage.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BGsFragment extends BaseFragment {
  public boolean injected = false;

  /**
   * Injection runs when the fragment attaches, through the application's component, so appDao
   * and bodyProvider are set before its views are made.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BGsFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(requireActivity().getApplication()).generatedComponent()).injectBGsFragment(UnsafeCasts.<BGsFragment>unsafeCast(this));
    }
  }
}
