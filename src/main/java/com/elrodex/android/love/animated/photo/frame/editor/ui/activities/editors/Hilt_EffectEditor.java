/*
 * Base class for EffectEditor that fills its imagesDao, iconsProvider and cgeFilterProvider
 * through Hilt. Injection waits for the context-available callback, so the fields are still null
 * inside the constructor.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EffectEditor extends BaseActivity {
  public boolean injected = false;

  public Hilt_EffectEditor() {
    _initHiltInternal_2();
  }

  private void _initHiltInternal_2() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // A single pass: the component hands the activity to EffectEditor_GeneratedInjector, whose
    // members injector assigns the fields.
    if (!injected) {
      injected = true;
      ((EffectEditor_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEffectEditor(UnsafeCasts.<EffectEditor>unsafeCast(this));
    }
  }
}
