/*
 * Obtains the editor function set from the given AppModule using an application context. get()
 * always throws, as no module is held, and a null result from the module is rejected with a
 * NullPointerException.
 */
package com.elrodex.android.love.animated.photo.frame.editor.di;

import android.content.Context;

import com.elrodex.android.love.animated.photo.frame.editor.ui.editor_viewmodals.EditorSupportedFunctions;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDpMakerFunctionFactory implements Provider {
  @Override
  public EditorSupportedFunctions get() {
    throw new AssertionError("AppModule.provideDpMakerFunction(appModule, appContext) needs a module instance");
  }

  public static EditorSupportedFunctions provideDpMakerFunction(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDpMakerFunction(appContext));
  }
}
