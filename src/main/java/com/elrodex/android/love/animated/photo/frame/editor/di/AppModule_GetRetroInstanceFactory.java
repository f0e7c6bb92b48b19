/*
 * Supplies the Retrofit object through a static call on an AppModule instance; get() always
 * throws, because this class holds no module to call.
 */
package com.elrodex.android.love.animated.photo.frame.editor.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_GetRetroInstanceFactory implements Provider {
  @Override
  public Retrofit get() {
    throw new AssertionError("AppModule.getRetroInstance(appModule) needs a module instance");
  }

  public static Retrofit getRetroInstance(AppModule instance) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetroInstance());
  }
}
