/*
 * Obtains the service interface from an AppModule instance and a given Retrofit object. get()
 * always throws, since no module is held here, and the static method turns a null result into a
 * NullPointerException.
 */
package com.elrodex.android.love.animated.photo.frame.editor.di;

import com.elrodex.android.love.animated.photo.frame.editor.network.RetrofitServiceInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_GetRetroServiceInstanceFactory implements Provider {
  @Override
  public RetrofitServiceInterface get() {
    throw new AssertionError("AppModule.getRetroServiceInstance(appModule, retrofit) needs a module instance");
  }

  public static RetrofitServiceInterface getRetroServiceInstance(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getRetroServiceInstance(retrofit));
  }
}
