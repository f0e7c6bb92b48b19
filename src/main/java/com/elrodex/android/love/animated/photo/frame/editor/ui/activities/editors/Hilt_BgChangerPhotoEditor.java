/*
 * Base class that gives BgChangerPhotoEditor its Hilt dependencies. The constructor registers a
 * listener that calls inject once the activity has a context, during ComponentActivity's onCreate.
 * inject then asks the activity's component to fill the fields.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BgChangerPhotoEditor extends BaseActivity {
  /**
   * Guards inject so that the component fills the fields at most once.
   */
  public boolean injected = false;

  public Hilt_BgChangerPhotoEditor() {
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
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns at once.
      injected = true;
      ((BgChangerPhotoEditor_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBgChangerPhotoEditor(UnsafeCasts.<BgChangerPhotoEditor>unsafeCast(this));
    }
  }
}
