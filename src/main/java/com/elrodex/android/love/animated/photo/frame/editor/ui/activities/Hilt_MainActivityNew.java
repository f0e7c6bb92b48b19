/*
 * Base class for the main screen that injects its members once, when the activity's context
 * becomes available. The constructor registers a listener that calls inject(). inject() then casts
 * the activity to a component holder and passes it to MainActivityNew_GeneratedInjector.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivityNew extends BaseActivity {
  /**
   * inject() overrides a superclass method, so more than one path can reach it; this flag limits
   * injection to a single run.
   */
  public boolean injected = false;

  public Hilt_MainActivityNew() {
    super();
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
    if (!injected) {
      injected = true;
      ((MainActivityNew_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMainActivityNew(UnsafeCasts.<MainActivityNew>unsafeCast(this));
    }
  }
}
