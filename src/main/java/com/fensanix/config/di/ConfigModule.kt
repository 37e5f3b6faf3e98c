/*
 * Wires remote configuration into Dagger: one ConfigRepository per process, whose API, token,
 * module, feature, experiment and settings maps are injectable on their own. The repository
 * reaches the server through a ConfigApiService built on a @ConfigApi chain. In that chain, a
 * builder with a user-agent interceptor becomes a client, a copy of that client gains a caching
 * interceptor, and Retrofit is built on the copy with the injected @ConfigApi URL. Constructing
 * the module first adds the config JSON adapters to the shared JsonConverter.typeAdapters map.
 */
package com.fensanix.config.di

import android.content.Context
import android.util.Log

import com.fensanix.api.adapter.NetworkResponseAdapterFactory
import com.fensanix.api.di.ApiModule
import com.fensanix.api.interceptor.UserAgentRequestInterceptor
import com.fensanix.api.serialiser.JsonConverter
import com.fensanix.config.api.ConfigApiKey
import com.fensanix.config.api.ConfigApiService
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.api.ConfigLoader
import com.fensanix.config.api.ConfigModuleKey
import com.fensanix.config.api.ConfigRepository
import com.fensanix.config.api.ConfigSettingsKey
import com.fensanix.config.api.ConfigTokenKey
import com.fensanix.config.util.serialisers.ConfigJsonConverter
import com.fensanix.framework.frameworkComponent
import com.fensanix.framework.R
import com.fensanix.framework.di.DispatcherDelegate
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit

@Module
open class ConfigModule {

    companion object {
        /**
         * Held in the companion object, so every ConfigModule instance shares it, and so does
         * every component built from one. It stays null until providesConfigRepository first runs.
         */
        private var _configRepository: ConfigRepository? = null
    }

    @Provides
    fun providesConfigApis(repo: ConfigRepository): Map<ConfigApiKey, String> {
        return repo.configApis()
    }

    @Provides
    fun providesConfigTokens(repo: ConfigRepository): Map<ConfigTokenKey, String> {
        return repo.configTokens()
    }

    @Provides
    fun providesConfigModules(repo: ConfigRepository): Map<ConfigModuleKey, Boolean> {
        return repo.configModules()
    }

    @Provides
    fun providesConfigFeatures(repo: ConfigRepository): Map<ConfigFeatureKey, Boolean> {
        return repo.configFeatures()
    }

    @Provides
    fun providesConfigExperiments(repo: ConfigRepository): Map<String, Boolean> {
        return repo.configExperiments()
    }

    @Provides
    fun providesConfigSettings(repo: ConfigRepository): Map<ConfigModuleKey, Map<ConfigSettingsKey, Any>> {
        return repo.configSettings()
    }

    @Singleton
    @ConfigScope
    @Provides
    fun providesConfigScope(): CoroutineScope {
        // SupervisorJob keeps a failed child coroutine from cancelling the scope or its siblings,
        // and as a singleton the scope lasts as long as the component.
        return CoroutineScope(SupervisorJob() + DispatcherDelegate.default)
    }

    // The repository is shared across module instances and only checks for updates when first created
    @Singleton
    @Provides
    fun providesConfigRepository(
        @ConfigApi api: ConfigApiService,
        loader: ConfigLoader,
        @ConfigScope scope: CoroutineScope
    ): ConfigRepository {
        // After the first call, later calls return the stored repository and ignore the api,
        // loader and scope passed in, even when they come from a new component.
        var repository = _configRepository
        if (repository == null) {
            repository = ConfigRepository(api, loader, scope)
            // Runs before the repository is stored, so the update check happens once per process.
            repository.checkForUpdates()
            _configRepository = repository
        }
        return repository
    }

    @Singleton
    @ConfigApi
    @Provides
    open fun providesConfigApiService(
        @ConfigApi retrofit: Retrofit
    ): ConfigApiService {
        // Retrofit generates the interface implementation from the @ConfigApi Retrofit, which
        // carries the config base URL and the caching client.
        return retrofit.create(ConfigApiService::class.java)
    }

    @Singleton
    @ConfigApi
    @Provides
    fun providesOkHttpClientBuilder(context: Context): OkHttpClient.Builder {
        // The user agent, the app name from the framework string resource and the build name from
        // the framework component are read once, when this singleton is first provided.
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(
            UserAgentRequestInterceptor(
                ApiModule.userAgent(context),
                context.getString(R.string.app_name),
                this.frameworkComponent().buildName()
            )
        )
        return httpClientBuilder
    }

    private fun logRequest(chain: Interceptor.Chain): Response {
        Log.e("REQUEST", "[" + chain.request().method() + "] " + chain.request().url())
        return chain.proceed(chain.request())
    }

    @Singleton
    @ConfigApi
    @Provides
    fun providesOkHttpClient(
        @ConfigApi okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // providesRetrofit works on a newBuilder copy of this client, so the caching interceptor
        // it adds does not appear on this one.
        return okHttpClientBuilder.build()
    }

    @Singleton
    @ConfigApi
    @Provides
    fun providesRetrofitBuilder(): Retrofit.Builder {
        // No base URL or client is set here; providesRetrofit supplies both.
        return Retrofit.Builder()
            .addConverterFactory(JsonConverter.getConverter(Moshi.Builder()))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
    }

    @Singleton
    @ConfigApi
    @Provides
    fun providesRetrofit(
        @ConfigApi url: String,
        @ConfigApi okHttpClient: OkHttpClient,
        @ConfigApi retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        val okHttpClientBuilder = okHttpClient.newBuilder()
        // Config responses may be cached for an hour regardless of the server's caching headers
        okHttpClientBuilder.addInterceptor { chain ->
            val cacheControl = CacheControl.Builder()
                .maxAge(60, TimeUnit.MINUTES)
                .build()
            chain.proceed(
                chain.request().newBuilder()
                    .header("x-config-version", "")
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build()
            )
        }
        // The base URL comes from the @ConfigApi String binding, which this module does not
        // declare.
        return retrofitBuilder.baseUrl(url)
            .client(okHttpClientBuilder.build())
            .build()
    }

    init {
        // putAll replaces entries with equal keys, so constructing the module more than once
        // leaves one adapter per key.
        JsonConverter.typeAdapters.putAll(ConfigJsonConverter.adapters)
    }
}
