/*
 * Static helpers that give an AppController each of its dependencies through its setters: the
 * slides images repository, the request body provider, the billing client and the billing data
 * store. Each method only calls the matching setter, so the caller decides the order and what is
 * passed in.
 */
package com.elrodex.android.love.animated.photo.frame.editor.appcontroller;

import com.example.inapp.core.GoogleBillingUpdated;
import com.example.inapp.repo.datastore.BillingDataStore;
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider;
import com.elrodex.android.love.animated.photo.frame.editor.network.SlidesImagesRepository;

@SuppressWarnings("all")

public final class AppController_MembersInjector {

  public static void injectSetSlidesImagesRepository(
      AppController instance, SlidesImagesRepository slidesImagesRepository) {
    instance.setSlidesImagesRepository(slidesImagesRepository);
  }

  public static void injectSetBodyProvider(
      AppController instance, RequestBodyProvider bodyProvider) {
    instance.setBodyProvider(bodyProvider);
  }

  public static void injectSetBilling(
      AppController instance, GoogleBillingUpdated billing) {
    instance.setBilling(billing);
  }

  public static void injectSetBillingDataStore(
      AppController instance, BillingDataStore billingDataStore) {
    instance.setBillingDataStore(billingDataStore);
  }
}
