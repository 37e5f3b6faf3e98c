/*
 * Holds the shape of the remote config and the Retrofit call that fetches it. Every map defaults
 * to empty, so a Config built without a section has that section empty. The settings section nests
 * a map of setting values under each module key.
 */
package com.fensanix.config.api

import com.fensanix.api.adapter.NetworkResponse
import retrofit2.http.GET

/** The app's remote config: service URLs, tokens, module and feature switches, settings. */
class Config(
    val apis: Map<ConfigApiKey, String> = emptyMap(),
    val tokens: Map<ConfigTokenKey, String> = emptyMap(),
    val modules: Map<ConfigModuleKey, Boolean> = emptyMap(),
    val features: Map<ConfigFeatureKey, Boolean> = emptyMap(),
    val experiments: Map<String, Boolean> = emptyMap(),
    val settings: Map<ConfigModuleKey, Map<ConfigSettingsKey, Any>> = emptyMap()
)

interface ConfigApiService {
    @GET("config")
    suspend fun config(): NetworkResponse<Config>
}
