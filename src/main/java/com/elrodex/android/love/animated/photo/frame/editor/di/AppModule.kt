/*
 * Supplies the app-wide Hilt bindings: network clients, the Room database and its DAOs, small
 * editor providers, and billing and data-store objects, all built from the application context.
 * Bindings marked @Singleton are created once per application component and shared. The others are
 * built anew for each injection. The shared Retrofit instance feeds the content service and,
 * through it, the slides repository. Cross-promotion builds its own client from the context
 * instead.
 */
package com.elrodex.android.love.animated.photo.frame.editor.di

import android.content.Context
import androidx.room.Room
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote.APIUserInterFaceForCrossPromotion
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote.RetrofitClientForCrossPromotions
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.repository.CrossPromotionRepository
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDatabase
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.modules.ViewPagerConfigProvider
import com.elrodex.android.love.animated.photo.frame.editor.network.RetrofitServiceInterface
import com.elrodex.android.love.animated.photo.frame.editor.network.SlidesImagesRepository
import com.elrodex.android.love.animated.photo.frame.editor.ui.editor_viewmodals.EditorSupportedFunctions
import com.example.inapp.core.GoogleBillingUpdated
import com.example.inapp.helpers.AppDataStore
import com.example.inapp.repo.datastore.BillingDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun getRetroInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("content.base.url", "https://content.elrodex.example/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Singleton
    @Provides
    fun getRetroServiceInstance(retrofit: Retrofit): RetrofitServiceInterface =
        retrofit.create(RetrofitServiceInterface::class.java)

    @Singleton
    @Provides
    fun provideApiServiceForCrossPromotion(@ApplicationContext appContext: Context): APIUserInterFaceForCrossPromotion =
        RetrofitClientForCrossPromotions(appContext).getRetrofitClient()
            .create(APIUserInterFaceForCrossPromotion::class.java)

    @Singleton
    @Provides
    fun provideCrossPromotionRepo(
        @ApplicationContext appContext: Context,
        apiService: APIUserInterFaceForCrossPromotion
    ): CrossPromotionRepository = CrossPromotionRepository(apiService)

    /**
     * Unscoped, so each injection point receives its own EditorSupportedFunctions.
     */
    @Provides
    fun provideDpMakerFunction(@ApplicationContext appContext: Context): EditorSupportedFunctions =
        EditorSupportedFunctions(appContext)

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, "app_database")
            .allowMainThreadQueries()
            .build()

    /**
     * The DAOs are unscoped, but all of them come from the single shared database instance.
     */
    @Provides
    fun provideAppDao(db: AppDatabase): AppDao = db.appDao()

    @Provides
    fun provideImagesDao(db: AppDatabase): ImagesDao = db.imagesDao()

    @Singleton
    @Provides
    fun provideSlidesImagesRepository(service: RetrofitServiceInterface): SlidesImagesRepository =
        SlidesImagesRepository(service)

    @Singleton
    @Provides
    fun provideRequestBodyProvider(): RequestBodyProvider = RequestBodyProvider()

    /**
     * These three providers are unscoped, so every injection gets a new object.
     */
    @Provides
    fun provideViewPagerConfigProvider(): ViewPagerConfigProvider = ViewPagerConfigProvider()

    @Provides
    fun provideIconsProvider(): IconsProvider = IconsProvider()

    @Provides
    fun provideCGEFilterProvider(): CGEFilterProvider = CGEFilterProvider()

    /**
     * Billing and both data stores are single app-wide instances tied to the application context
     * rather than to any activity.
     */
    @Singleton
    @Provides
    fun provideBilling(@ApplicationContext appContext: Context): GoogleBillingUpdated =
        GoogleBillingUpdated(appContext)

    @Singleton
    @Provides
    fun provideBillingDataStore(@ApplicationContext appContext: Context): BillingDataStore =
        BillingDataStore(appContext)

    @Singleton
    @Provides
    fun provideAppDataStore(@ApplicationContext appContext: Context): AppDataStore =
        AppDataStore(appContext)
}
