/*
 * Injects SaveAndShareDoubleFramesActivity. The constructor registers a context-available listener
 * that calls inject, so member injection happens during super.onCreate, before the subclass's
 * onCreate body continues and can rely on imagesDao.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaveAndShareDoubleFramesActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SaveAndShareDoubleFramesActivity() {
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
    // Guarded by the injected flag, so repeated calls inject only once, through the component's
    // SaveAndShareDoubleFramesActivity_GeneratedInjector method.
    if (!injected) {
      injected = true;
      ((SaveAndShareDoubleFramesActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSaveAndShareDoubleFramesActivity(UnsafeCasts.<SaveAndShareDoubleFramesActivity>unsafeCast(this));
    }
  }
}
