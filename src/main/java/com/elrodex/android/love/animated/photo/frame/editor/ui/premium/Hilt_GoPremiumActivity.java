/*
 * Base for GoPremiumActivity that performs its member injection once, as soon as the activity has
 * a context. The constructor registers a context-available listener, which androidx runs during
 * onCreate. inject then reaches the component through this object and passes the activity to the
 * GoPremiumActivity injector. The injected flag turns every later call to inject into a no-op, so
 * members are never injected twice.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.premium;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoPremiumActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GoPremiumActivity() {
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
      ((GoPremiumActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectGoPremiumActivity(UnsafeCasts.<GoPremiumActivity>unsafeCast(this));
    }
  }
}
