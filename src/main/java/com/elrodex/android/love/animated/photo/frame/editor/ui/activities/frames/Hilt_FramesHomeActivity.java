/*
 * Gives FramesHomeActivity its injection hook: the constructor registers a context-available
 * listener that calls inject(), which casts this activity to a component holder and hands it to
 * the FramesHomeActivity injector. The injected flag limits injection to one run.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FramesHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_FramesHomeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs, so any later call returns early.
    injected = true;
    ((FramesHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FramesHomeActivity>unsafeCast(this)).generatedComponent()).injectFramesHomeActivity(UnsafeCasts.<FramesHomeActivity>unsafeCast(this));
  }
}
