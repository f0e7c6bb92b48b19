/*
 * Application-wide dependency graph: it builds and caches the app's shared objects and pushes them
 * into the application, the activities and the fragment that ask for injection. Builder collects
 * an ApplicationContextModule, which is required, and an AppModule, which defaults to a new
 * instance. The constructor then calls initialize, which wraps one SwitchingProvider per binding
 * in DoubleCheck, so each object is created lazily on its first get() and reused afterwards. Each
 * inject method copies these objects into its target through the matching MembersInjector. DAOs
 * and some helper providers are requested from AppModule again on each injection.
 */
package com.elrodex.android.love.animated.photo.frame.editor.appcontroller;

import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.AnimatedFramesSelectionActivity;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.AnimatedFramesSelectionActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.AnimatedFramesSelectionActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui.AnimatedSaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui.AnimatedSaveAndShareActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui.AnimatedSaveAndShareActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.CollageSaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.CollageSaveAndShareActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.CollageSaveAndShareActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDatabase;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.repository.CrossPromotionRepository;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BGsFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BGsFragment_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BGsFragment_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule_GetRetroInstanceFactory;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule_ProvideApiServiceForCrossPromotionFactory;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule_ProvideCrossPromotionRepoFactory;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule_GetRetroServiceInstanceFactory;
import com.elrodex.android.love.animated.photo.frame.editor.effects.MaskEffectsSelectionActivity;
import com.elrodex.android.love.animated.photo.frame.editor.effects.MaskEffectsSelectionActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.effects.MaskEffectsSelectionActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.effects.PixelEffectsSelectionActivity;
import com.elrodex.android.love.animated.photo.frame.editor.effects.PixelEffectsSelectionActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.effects.PixelEffectsSelectionActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider;
import com.elrodex.android.love.animated.photo.frame.editor.network.RetrofitServiceInterface;
import com.elrodex.android.love.animated.photo.frame.editor.network.SlidesImagesRepository;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.MainActivityNew;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.MainActivityNew_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.MainActivityNew_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PhotoEditorSaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PhotoEditorSaveAndShareActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PhotoEditorSaveAndShareActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareDoubleFramesActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareDoubleFramesActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareDoubleFramesActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgChangerPhotoEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgChangerPhotoEditor_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgChangerPhotoEditor_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgRemoverEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgRemoverEditor_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgRemoverEditor_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.DoubleFramesEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.DoubleFramesEditor_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.DoubleFramesEditor_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesHomeActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesHomeActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesHomeActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesSelectionActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesSelectionActivity_GeneratedInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesSelectionActivity_MembersInjector;
import com.elrodex.android.love.animated.photo.frame.editor.ui.premium.GoPremiumActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.premium.GoPremiumActivity_GeneratedInjector;
import com.example.inapp.core.GoogleBillingUpdated;
import com.example.inapp.helpers.AppDataStore;
import com.example.inapp.repo.datastore.BillingDataStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * One object serves as the injector for every listed screen and as the CrossPromotionEntryPoint,
 * so all of them share the same cached singletons.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppController_HiltComponents_SingletonC implements
    AppController_GeneratedInjector,
    MainActivityNew_GeneratedInjector,
    FramesActivity_GeneratedInjector,
    FramesHomeActivity_GeneratedInjector,
    FramesSelectionActivity_GeneratedInjector,
    BgChangerPhotoEditor_GeneratedInjector,
    BgRemoverEditor_GeneratedInjector,
    DoubleFramesEditor_GeneratedInjector,
    EffectEditor_GeneratedInjector,
    AnimatedFramesSelectionActivity_GeneratedInjector,
    AnimatedSaveAndShareActivity_GeneratedInjector,
    CollageSaveAndShareActivity_GeneratedInjector,
    PhotoEditorSaveAndShareActivity_GeneratedInjector,
    SaveAndShareActivity_GeneratedInjector,
    SaveAndShareDoubleFramesActivity_GeneratedInjector,
    GoPremiumActivity_GeneratedInjector,
    MaskEffectsSelectionActivity_GeneratedInjector,
    PixelEffectsSelectionActivity_GeneratedInjector,
    BGsFragment_GeneratedInjector,
    BaseActivity.CrossPromotionEntryPoint {
  // Supplies the application Context to the billing, data store, database and cross-promotion
  // bindings.
  private final ApplicationContextModule applicationContextModule;

  // Receives every provide call made by SwitchingProvider, appDao() and imagesDao().
  // Builder.build() fills it with new AppModule() when none was given.
  private final AppModule appModule;

  // Self-reference handed to each SwitchingProvider so it can reach the modules and the other
  // provider fields.
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  // These provider fields stay null until initialize runs in the constructor. After that, each one
  // returns a single cached instance.
  private Provider<Retrofit> getRetroInstanceProvider;

  private Provider<RetrofitServiceInterface> getRetroServiceInstanceProvider;

  private Provider<SlidesImagesRepository> provideSlidesImagesRepositoryProvider;

  private Provider<RequestBodyProvider> provideRequestBodyProvider;

  private Provider<GoogleBillingUpdated> provideBillingProvider;

  private Provider<BillingDataStore> provideBillingDataStoreProvider;

  // The one cached AppDatabase. appDao() and imagesDao() both draw from it.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AppDataStore> provideAppDataStoreProvider;

  private Provider<CrossPromotionRepository> provideCrossPromotionRepoProvider;

  // Private, so instances come only from Builder.build(), which has already checked both modules.
  private DaggerAppController_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    // Runs last so every provider field is set before the component is handed out and before any
    // inject method can run.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached here: provideAppDao runs on every injection that needs it, with the shared database
  // as input. checkNotNullFromProvides throws NullPointerException if it returns null.
  private AppDao appDao() {
    return Preconditions.checkNotNullFromProvides(appModule.provideAppDao(provideAppDatabaseProvider.get()));
  }

  // Follows the same pattern as appDao(): each injection gets its ImagesDao from a new
  // provideImagesDao call over the same cached database.
  private ImagesDao imagesDao() {
    return Preconditions.checkNotNullFromProvides(appModule.provideImagesDao(provideAppDatabaseProvider.get()));
  }

  // Assignment order does not matter for dependencies, because nothing is created yet. Example:
  // the first get() on provideSlidesImagesRepositoryProvider runs case 0. That pulls
  // getRetroServiceInstanceProvider (case 2), which pulls getRetroInstanceProvider (case 1). Each
  // result is then cached by its own DoubleCheck.
  private void initialize() {
    this.getRetroInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    this.getRetroServiceInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceInterface>(singletonC, 2));
    this.provideSlidesImagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SlidesImagesRepository>(singletonC, 0));
    this.provideRequestBodyProvider = DoubleCheck.provider(new SwitchingProvider<RequestBodyProvider>(singletonC, 3));
    this.provideBillingProvider = DoubleCheck.provider(new SwitchingProvider<GoogleBillingUpdated>(singletonC, 4));
    this.provideBillingDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<BillingDataStore>(singletonC, 5));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 6));
    this.provideAppDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(singletonC, 7));
    this.provideCrossPromotionRepoProvider = DoubleCheck.provider(new SwitchingProvider<CrossPromotionRepository>(singletonC, 8));
  }

  @Override
  public CrossPromotionRepository crossPromotionRepository() {
    return provideCrossPromotionRepoProvider.get();
  }

  @Override
  public void injectAppController(AppController appController) {
    AppController_MembersInjector.injectSetSlidesImagesRepository(appController, provideSlidesImagesRepositoryProvider.get());
    AppController_MembersInjector.injectSetBodyProvider(appController, provideRequestBodyProvider.get());
    AppController_MembersInjector.injectSetBilling(appController, provideBillingProvider.get());
    AppController_MembersInjector.injectSetBillingDataStore(appController, provideBillingDataStoreProvider.get());
  }

  @Override
  public void injectMainActivityNew(MainActivityNew mainActivityNew) {
    MainActivityNew_MembersInjector.injectImagesDao(mainActivityNew, imagesDao());
  }

  @Override
  public void injectFramesActivity(FramesActivity framesActivity) {
    FramesActivity_MembersInjector.injectAppDao(framesActivity, appDao());
    FramesActivity_MembersInjector.injectImagesDao(framesActivity, imagesDao());
    FramesActivity_MembersInjector.injectViewPagerConfigProvider(framesActivity, Preconditions.checkNotNullFromProvides(appModule.provideViewPagerConfigProvider()));
    FramesActivity_MembersInjector.injectBodyProvider(framesActivity, provideRequestBodyProvider.get());
  }

  @Override
  public void injectFramesHomeActivity(FramesHomeActivity framesHomeActivity) {
    FramesHomeActivity_MembersInjector.injectSetAppDao(framesHomeActivity, appDao());
    FramesHomeActivity_MembersInjector.injectSetImagesDao(framesHomeActivity, imagesDao());
    FramesHomeActivity_MembersInjector.injectSetViewPagerConfigProvider(framesHomeActivity, Preconditions.checkNotNullFromProvides(appModule.provideViewPagerConfigProvider()));
    FramesHomeActivity_MembersInjector.injectSetBodyProvider(framesHomeActivity, provideRequestBodyProvider.get());
  }

  @Override
  public void injectFramesSelectionActivity(FramesSelectionActivity framesSelectionActivity) {
    FramesSelectionActivity_MembersInjector.injectSetAppDao(framesSelectionActivity, appDao());
    FramesSelectionActivity_MembersInjector.injectSetImagesDao(framesSelectionActivity, imagesDao());
    FramesSelectionActivity_MembersInjector.injectSetViewPagerConfigProvider(framesSelectionActivity, Preconditions.checkNotNullFromProvides(appModule.provideViewPagerConfigProvider()));
    FramesSelectionActivity_MembersInjector.injectSetBodyProvider(framesSelectionActivity, provideRequestBodyProvider.get());
  }

  @Override
  public void injectBgChangerPhotoEditor(BgChangerPhotoEditor editor) {
    BgChangerPhotoEditor_MembersInjector.injectImagesDao(editor, imagesDao());
    BgChangerPhotoEditor_MembersInjector.injectIconsProvider(editor, Preconditions.checkNotNullFromProvides(appModule.provideIconsProvider()));
    BgChangerPhotoEditor_MembersInjector.injectCgeFilterProvider(editor, Preconditions.checkNotNullFromProvides(appModule.provideCGEFilterProvider()));
  }

  @Override
  public void injectBgRemoverEditor(BgRemoverEditor editor) {
    BgRemoverEditor_MembersInjector.injectImagesDao(editor, imagesDao());
  }

  @Override
  public void injectDoubleFramesEditor(DoubleFramesEditor editor) {
    DoubleFramesEditor_MembersInjector.injectImagesDao(editor, imagesDao());
    DoubleFramesEditor_MembersInjector.injectIconsProvider(editor, Preconditions.checkNotNullFromProvides(appModule.provideIconsProvider()));
    DoubleFramesEditor_MembersInjector.injectCgeFilterProvider(editor, Preconditions.checkNotNullFromProvides(appModule.provideCGEFilterProvider()));
  }

  @Override
  public void injectEffectEditor(EffectEditor effectEditor) {
    EffectEditor_MembersInjector.injectImagesDao(effectEditor, imagesDao());
    EffectEditor_MembersInjector.injectIconsProvider(effectEditor, Preconditions.checkNotNullFromProvides(appModule.provideIconsProvider()));
    EffectEditor_MembersInjector.injectCgeFilterProvider(effectEditor, Preconditions.checkNotNullFromProvides(appModule.provideCGEFilterProvider()));
  }

  @Override
  public void injectAnimatedFramesSelectionActivity(
      AnimatedFramesSelectionActivity animatedFramesSelectionActivity) {
    AnimatedFramesSelectionActivity_MembersInjector.injectSetBodyProvider(animatedFramesSelectionActivity, provideRequestBodyProvider.get());
    AnimatedFramesSelectionActivity_MembersInjector.injectSetAppDao(animatedFramesSelectionActivity, appDao());
    AnimatedFramesSelectionActivity_MembersInjector.injectSetImagesDao(animatedFramesSelectionActivity, imagesDao());
  }

  @Override
  public void injectAnimatedSaveAndShareActivity(AnimatedSaveAndShareActivity animatedSaveAndShareActivity) {
    AnimatedSaveAndShareActivity_MembersInjector.injectSetImagesDao(animatedSaveAndShareActivity, imagesDao());
  }

  @Override
  public void injectCollageSaveAndShareActivity(CollageSaveAndShareActivity collageSaveAndShareActivity) {
    CollageSaveAndShareActivity_MembersInjector.injectSetImagesDao(collageSaveAndShareActivity, imagesDao());
  }

  @Override
  public void injectPhotoEditorSaveAndShareActivity(PhotoEditorSaveAndShareActivity photoEditorSaveAndShareActivity) {
    PhotoEditorSaveAndShareActivity_MembersInjector.injectSetImagesDao(photoEditorSaveAndShareActivity, imagesDao());
  }

  @Override
  public void injectSaveAndShareActivity(SaveAndShareActivity saveAndShareActivity) {
    SaveAndShareActivity_MembersInjector.injectSetImagesDao(saveAndShareActivity, imagesDao());
  }

  @Override
  public void injectSaveAndShareDoubleFramesActivity(SaveAndShareDoubleFramesActivity saveAndShareDoubleFramesActivity) {
    SaveAndShareDoubleFramesActivity_MembersInjector.injectSetImagesDao(saveAndShareDoubleFramesActivity, imagesDao());
  }

  @Override
  public void injectGoPremiumActivity(GoPremiumActivity goPremiumActivity) {
  }

  @Override
  public void injectMaskEffectsSelectionActivity(MaskEffectsSelectionActivity maskEffectsSelectionActivity) {
    MaskEffectsSelectionActivity_MembersInjector.injectSetBodyProvider(maskEffectsSelectionActivity, provideRequestBodyProvider.get());
    MaskEffectsSelectionActivity_MembersInjector.injectSetAppDataStore(maskEffectsSelectionActivity, provideAppDataStoreProvider.get());
  }

  @Override
  public void injectPixelEffectsSelectionActivity(PixelEffectsSelectionActivity pixelEffectsSelectionActivity) {
    PixelEffectsSelectionActivity_MembersInjector.injectAppDataStore(pixelEffectsSelectionActivity, provideAppDataStoreProvider.get());
    PixelEffectsSelectionActivity_MembersInjector.injectBodyProvider(pixelEffectsSelectionActivity, provideRequestBodyProvider.get());
  }

  @Override
  public void injectBGsFragment(BGsFragment bGsFragment) {
    BGsFragment_MembersInjector.injectAppDao(bGsFragment, appDao());
    BGsFragment_MembersInjector.injectBodyProvider(bGsFragment, provideRequestBodyProvider.get());
  }

  // Collects module instances before construction. Each setter rejects null at once through
  // Preconditions.checkNotNull.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppModule is optional and defaults to a new instance. A missing ApplicationContextModule
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public DaggerAppController_HiltComponents_SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppController_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  // Creates the binding chosen by id. Because initialize wraps each one in DoubleCheck, each id's
  // case runs at most once per component.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerAppController_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      // initialize creates only ids 0 to 8; any other id reaches the AssertionError.
      switch (id) {
        case 0: // SlidesImagesRepository
        // Dependencies are read through the other cached providers, so the repository and any
        // later user of RetrofitServiceInterface share one instance.
        return (T) Preconditions.checkNotNullFromProvides(singletonC.appModule.provideSlidesImagesRepository(singletonC.getRetroServiceInstanceProvider.get()));

        case 1: // Retrofit
        return (T) AppModule_GetRetroInstanceFactory.getRetroInstance(singletonC.appModule);

        case 2: // RetrofitServiceInterface
        return (T) AppModule_GetRetroServiceInstanceFactory.getRetroServiceInstance(singletonC.appModule, singletonC.getRetroInstanceProvider.get());

        case 3: // RequestBodyProvider
        return (T) Preconditions.checkNotNullFromProvides(singletonC.appModule.provideRequestBodyProvider());

        case 4: // GoogleBillingUpdated
        // Cases 4 to 7 each pass the application Context from applicationContextModule to their
        // AppModule method.
        return (T) Preconditions.checkNotNullFromProvides(singletonC.appModule.provideBilling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 5: // BillingDataStore
        return (T) Preconditions.checkNotNullFromProvides(singletonC.appModule.provideBillingDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 6: // AppDatabase
        return (T) Preconditions.checkNotNullFromProvides(singletonC.appModule.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 7: // AppDataStore
        return (T) Preconditions.checkNotNullFromProvides(singletonC.appModule.provideAppDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 8: // CrossPromotionRepository
        // The cross-promotion API service is built inline as an argument and is not cached as a
        // binding of its own. Because this case is wrapped in DoubleCheck, that construction
        // happens only once.
        return (T) AppModule_ProvideCrossPromotionRepoFactory.provideCrossPromotionRepo(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideApiServiceForCrossPromotionFactory.provideApiServiceForCrossPromotion(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        default: throw new AssertionError(id);
      }
    }
  }
}
