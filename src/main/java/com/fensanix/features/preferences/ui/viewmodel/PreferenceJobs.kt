/*
 * Two suspend helpers over PreferenceProvider: one loads the provider and returns that same
 * provider, the other saves one item.
 */
package com.fensanix.features.preferences.ui.viewmodel

import com.fensanix.features.preferences.api.provider.PreferenceProvider

suspend fun loadPreferenceJob(provider: PreferenceProvider): PreferenceProvider = provider.apply { load() }

suspend fun savePreference(provider: PreferenceProvider, item: PreferenceProvider.PreferenceItem) = provider.save(item)
