package com.fensanix.config.api

import com.fensanix.api.adapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Holds the current config; each call reads it afresh. */
class ConfigRepository(
    private val api: ConfigApiService,
    private val loader: ConfigLoader,
    private val scope: CoroutineScope
) {
    @Volatile
    private var config: Config = loader.load()

    fun configApis(): Map<ConfigApiKey, String> = config.apis

    fun configTokens(): Map<ConfigTokenKey, String> = config.tokens

    fun configModules(): Map<ConfigModuleKey, Boolean> = config.modules

    fun configFeatures(): Map<ConfigFeatureKey, Boolean> = config.features

    fun configExperiments(): Map<String, Boolean> = config.experiments

    fun configSettings(): Map<ConfigModuleKey, Map<ConfigSettingsKey, Any>> = config.settings

    /** Fetches the server's config; on success it replaces and keeps it, else the current one stays. */
    fun checkForUpdates(): Job = scope.launch {
        val response = api.config()
        if (response is NetworkResponse.Success) {
            config = response.body
            loader.keep(response.body)
        }
    }
}
