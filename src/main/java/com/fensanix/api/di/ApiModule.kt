/*
 * Builds the API's HTTP stack for the graph: a base URL, an interceptor list, an OkHttp builder,
 * and the @HalApi client, Retrofit builder and Retrofit made from them. The URL and interceptor
 * methods are open and default to a localhost URL and an empty list. The builder caches responses
 * in an "http" folder capped at 10L shl 20 bytes, which is 10 MiB, and adds the interceptors in
 * list order.
 */
package com.fensanix.api.di

import android.content.Context
import android.os.Build

import com.fensanix.api.ApiUrl
import com.fensanix.api.HalApi
import com.fensanix.api.adapter.NetworkResponseAdapterFactory
import com.fensanix.api.serialiser.JsonConverter
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
open class ApiModule {
    /**
     * Retrofit resolves relative paths such as "ticketing/tickets" against this URL, and it needs
     * the trailing slash.
     */
    @Provides @Singleton @ApiUrl
    open fun providesApiUrl(): String = "http://localhost/"

    /**
     * Order matters: the first interceptor in the list sees each request first.
     */
    @Provides @Singleton
    open fun providesInterceptors(context: Context): List<Interceptor> = emptyList()

    /** Responses are cached in the cache dir; AppModule's "whatsnew" client turns the cache off. */
    @Provides @Singleton
    fun providesOkHttpClientBuilder(context: Context, interceptors: List<Interceptor>): OkHttpClient.Builder =
        OkHttpClient.Builder().cache(Cache(File(context.cacheDir, "http"), 10L shl 20))
            .apply { interceptors.forEach { addInterceptor(it) } }

    @Provides @Singleton @HalApi
    fun providesHalApiOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides @Singleton @HalApi
    fun providesHalApiRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(JsonConverter.getConverter(Moshi.Builder()))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())

    @Provides @Singleton @HalApi
    fun providesHalApiRetrofit(
        @ApiUrl url: String,
        @HalApi client: OkHttpClient,
        @HalApi builder: Retrofit.Builder
    ): Retrofit = builder.baseUrl(url).client(client).build()

    companion object {
        // Example: package a.b, release R and model M give "a.b (Android R; M)".
        fun userAgent(context: Context): String =
            "${context.packageName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }
}
