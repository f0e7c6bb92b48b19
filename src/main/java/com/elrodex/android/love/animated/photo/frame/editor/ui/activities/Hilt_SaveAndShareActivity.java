/*
 * Base that injects SaveAndShareActivity. Its constructor hooks inject onto context availability,
 * which ComponentActivity signals during super.onCreate, so imagesDao is set before onCreate's
 * body uses the activity.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaveAndShareActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SaveAndShareActivity() {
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
    // The app component must implement SaveAndShareActivity_GeneratedInjector for this cast to
    // succeed. The call then fills the @Inject members; the flag stops a second run.
    if (!injected) {
      injected = true;
      ((SaveAndShareActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSaveAndShareActivity(UnsafeCasts.<SaveAndShareActivity>unsafeCast(this));
    }
  }
}
