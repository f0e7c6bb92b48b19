/*
 * Builds a Retrofit instance whose OkHttp client adds auth and JSON headers, steers requests
 * toward a disk cache, and rewrites server cache headers so that responses can be stored.
 * Application interceptors run in the order they are added: the header interceptor first, then the
 * request cache rewrite. The network interceptor sees only the responses that actually come from
 * the network. getHttpCache supplies the cache, the base URL comes from the crosspromo.base.url
 * system property with a fixed fallback, and Gson parses the bodies.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote

import android.annotation.SuppressLint
import android.content.Context
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppHelper
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientForCrossPromotions(
    private val context: Context,
) {

    /**
     * Requests already marked no-cache pass through unchanged. Otherwise, when
     * AppHelper.checkConnection reports a connection, cached copies up to 60 minutes stale are
     * accepted. Without a connection the request is answered only from the cache, accepting
     * entries up to 7 days stale.
     */
    private val rewriteRequestInterceptor = Interceptor {
        val originalRequest = it.request()
        val cacheControl = originalRequest.cacheControl
        if (cacheControl.noCache) {
            return@Interceptor it.proceed(originalRequest)
        }
        val newRequest = if (AppHelper.checkConnection(context)) {
            val maxStale = 60
            originalRequest.newBuilder()
                .cacheControl(CacheControl.Builder().maxStale(maxStale, TimeUnit.MINUTES).build())
                .build()
        } else {
            val maxStale = 7
            originalRequest.newBuilder()
                .cacheControl(
                    CacheControl.Builder().onlyIfCached().maxStale(maxStale, TimeUnit.DAYS).build()
                )
                .build()
        }
        return@Interceptor it.proceed(newRequest)
    }

    @SuppressLint("SuspiciousIndentation")
    private val headerInterceptor = Interceptor {
        val request = it.request()
        val builder = request.newBuilder()
            builder.addHeader("Authorization", authorization)
            builder.addHeader("Accept", "application/json")
        return@Interceptor it.proceed(builder.build())
    }

    private val REWRITE_RESPONSE_CACHE_CONTROL_INTERCEPTOR = Interceptor {
        val originalResponse = it.proceed(it.request())
        val cacheControl = originalResponse.cacheControl
        if (cacheControl.maxAgeSeconds <= 0) {
            val maxAge = 600L // cache lifetime in seconds
            return@Interceptor originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Expires")
                .removeHeader("Cache-Control")
                .header(
                    "Cache-Control",
                    String.format(Locale.ENGLISH, "max-age=%d, only-if-cached, max-stale=%d", maxAge, 0)
                )
                .build()
        } else {
            return@Interceptor originalResponse
        }
    }


    fun getRetrofitClient(): Retrofit {
        val cache = getHttpCache()
        val connectTimeout: Long = 60
        val readTimeout: Long = 60
        val writeTimeout: Long = 60

        val client = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(headerInterceptor)
            .addInterceptor(rewriteRequestInterceptor)
            .addNetworkInterceptor(REWRITE_RESPONSE_CACHE_CONTROL_INTERCEPTOR)

        val baseUrl = System.getProperty("crosspromo.base.url", "https://ads.crosspromo.example/api/")
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
    }

    fun getHttpCache(): Cache {
        // 50 × 1024 × 1024 = 52,428,800 bytes on disk, kept in a subdirectory of the app's cache
        // dir.
        val cacheSize = (50 * 1024 * 1024).toLong()
        val CACHE_DIR_NAME = "animated_frame_cache1"
        val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
        return Cache(cacheDir, cacheSize)
    }

    companion object {
        private const val authorization = "Bearer YOUR_API_TOKEN"
    }


}
