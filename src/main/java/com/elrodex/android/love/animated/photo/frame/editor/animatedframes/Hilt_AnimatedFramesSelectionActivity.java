/*
 * Base activity that injects its members once, when a context first becomes available. The
 * constructor registers a listener, the listener calls inject, and inject checks the injected flag
 * so any later call returns at once. The members are filled by the component that this activity
 * itself provides, cast to the injector interface and given this activity as its target.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnimatedFramesSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AnimatedFramesSelectionActivity() {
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
    // The flag is set before the component call, so a re-entrant or later inject returns early
    // even if this one fails partway.
    injected = true;
    ((AnimatedFramesSelectionActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAnimatedFramesSelectionActivity(UnsafeCasts.<AnimatedFramesSelectionActivity>unsafeCast(this));
  }
}
