/*
 * Base class that lets Hilt inject DoubleFramesEditor. The constructor only registers a listener;
 * the fields are filled later, when the activity gains its context during onCreate.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DoubleFramesEditor extends BaseActivity {
  public boolean injected = false;

  public Hilt_DoubleFramesEditor() {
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
    // Runs the component's injector only on the first call. After that, injected stays true and
    // the fields are never replaced.
    if (!injected) {
      injected = true;
      ((DoubleFramesEditor_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDoubleFramesEditor(UnsafeCasts.<DoubleFramesEditor>unsafeCast(this));
    }
  }
}
