package com.elrodex.android.love.animated.photo.frame.editor.collage.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollageSaveAndShareActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CollageSaveAndShareActivity() {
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
      ((CollageSaveAndShareActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCollageSaveAndShareActivity(UnsafeCasts.<CollageSaveAndShareActivity>unsafeCast(this));
    }
  }
}
