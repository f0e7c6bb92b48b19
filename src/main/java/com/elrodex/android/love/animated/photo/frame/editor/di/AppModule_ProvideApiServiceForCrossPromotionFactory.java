/*
 * Creates the cross-promotion API interface by calling the given AppModule with an application
 * context. get() always throws, because this class holds no module and no context.
 */
package com.elrodex.android.love.animated.photo.frame.editor.di;

import android.content.Context;

import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote.APIUserInterFaceForCrossPromotion;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiServiceForCrossPromotionFactory implements Provider {
  @Override
  public APIUserInterFaceForCrossPromotion get() {
    throw new AssertionError("AppModule.provideApiServiceForCrossPromotion(appModule, appContext) needs a module instance");
  }

  public static APIUserInterFaceForCrossPromotion provideApiServiceForCrossPromotion(AppModule instance,
      Context appContext) {
    // The module method must not return null; checkNotNullFromProvides throws a
    // NullPointerException if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceForCrossPromotion(appContext));
  }
}
