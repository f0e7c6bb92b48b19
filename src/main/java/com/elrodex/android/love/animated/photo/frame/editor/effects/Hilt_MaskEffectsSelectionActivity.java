/*
 * Base for MaskEffectsSelectionActivity that performs its field injection once a context is
 * available. The constructor registers a context listener that calls inject(). inject() asks the
 * activity's component for its injector, and the injected flag turns any later call into a no-op.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaskEffectsSelectionActivity extends BaseFrameSelectionActivity {

    public boolean injected = false;

    public Hilt_MaskEffectsSelectionActivity() {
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
        // The flag is set before injecting, so a second call, whether from the listener or from
        // elsewhere, cannot inject twice.
        if (!injected) {
            injected = true;
            ((MaskEffectsSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_MaskEffectsSelectionActivity>unsafeCast(this)).generatedComponent()).injectMaskEffectsSelectionActivity(UnsafeCasts.<MaskEffectsSelectionActivity>unsafeCast(this));
        }
    }
}
