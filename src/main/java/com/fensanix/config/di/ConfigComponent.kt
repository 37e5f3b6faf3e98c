/*
 * Builds the config's network stack and repository by hand from ConfigModule, then exposes the
 * sections of the current config. Each section accessor goes through repository(), so it sees
 * whatever config the repository holds at that moment, including one replaced by a later fetch.
 */
package com.fensanix.config.di

import android.content.Context
import com.fensanix.config.api.ConfigApiKey
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.api.ConfigLoader
import com.fensanix.config.api.ConfigModuleKey
import com.fensanix.config.api.ConfigRepository
import com.fensanix.config.api.ConfigSettingsKey
import com.fensanix.config.api.ConfigTokenKey

/**
 * Hands out the config, wired from ConfigModule's providers. Nothing is built until first asked
 * for, since the app builds this before the framework component the config client needs.
 */
open class ConfigComponent(private val context: Context, private val url: String) {
    private val module by lazy { ConfigModule() }

    private val repository by lazy {
        with(module) {
            // Touching module here creates ConfigModule before ConfigLoader(context) is built. The
            // repository's loader reads the stored or shipped config as soon as the repository is
            // made. Kotlin's default lazy is synchronized, so concurrent first calls share one
            // repository.
            val client = providesOkHttpClient(providesOkHttpClientBuilder(context))
            val retrofit = providesRetrofit(url, client, providesRetrofitBuilder())
            providesConfigRepository(providesConfigApiService(retrofit), ConfigLoader(context), providesConfigScope())
        }
    }

    open fun repository(): ConfigRepository = repository

    open fun apis(): Map<ConfigApiKey, String> = module.providesConfigApis(repository())

    open fun tokens(): Map<ConfigTokenKey, String> = module.providesConfigTokens(repository())

    open fun modules(): Map<ConfigModuleKey, Boolean> = module.providesConfigModules(repository())

    open fun features(): Map<ConfigFeatureKey, Boolean> = module.providesConfigFeatures(repository())

    open fun experiments(): Map<String, Boolean> = module.providesConfigExperiments(repository())

    open fun settings(): Map<ConfigModuleKey, Map<ConfigSettingsKey, Any>> = module.providesConfigSettings(repository())
}
