/*
 * Injects dependencies into FramesSelectionActivity once, when the activity's context first
 * becomes available. The constructor registers a listener that calls inject(). inject() checks and
 * sets the injected flag, then casts this activity to a GeneratedComponentManagerHolder and passes
 * it to injectFramesSelectionActivity on the returned component.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FramesSelectionActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_FramesSelectionActivity() {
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
            // The flag is set before the injector runs, so a second or re-entrant call returns
            // without injecting twice.
            injected = true;
            ((FramesSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FramesSelectionActivity>unsafeCast(this)).generatedComponent()).injectFramesSelectionActivity(UnsafeCasts.<FramesSelectionActivity>unsafeCast(this));
        }
    }
}
