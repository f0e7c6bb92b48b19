/*
 * Builds the cross-promotion repository by calling the given AppModule with an application context
 * and an API interface that callers obtain first. get() always throws, because this class holds
 * none of those inputs.
 */
package com.elrodex.android.love.animated.photo.frame.editor.di;

import android.content.Context;

import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote.APIUserInterFaceForCrossPromotion;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.repository.CrossPromotionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCrossPromotionRepoFactory implements Provider {
  @Override
  public CrossPromotionRepository get() {
    throw new AssertionError("AppModule.provideCrossPromotionRepo(appModule, appContext, apiService) needs a module instance");
  }

  public static CrossPromotionRepository provideCrossPromotionRepo(AppModule instance,
      Context appContext, APIUserInterFaceForCrossPromotion apiService) {
    // Both arguments are passed straight through, and a null repository from the module ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrossPromotionRepo(appContext, apiService));
  }
}
