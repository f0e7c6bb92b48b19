/*
 * Base class that lets Hilt inject BgRemoverEditor. A context-available listener, registered in
 * the constructor, triggers inject during the activity's onCreate, before subclass code runs after
 * its super.onCreate call.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BgRemoverEditor extends BaseActivity {
  public boolean injected = false;

  public Hilt_BgRemoverEditor() {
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
    // The injected flag makes a second call a no-op. The unchecked casts hold only when this
    // object is a BgRemoverEditor whose component implements BgRemoverEditor_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((BgRemoverEditor_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBgRemoverEditor(UnsafeCasts.<BgRemoverEditor>unsafeCast(this));
    }
  }
}
