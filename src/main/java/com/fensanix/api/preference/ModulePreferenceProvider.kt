package com.fensanix.api.preference

import com.fensanix.features.preferences.api.provider.PreferenceProvider

/** A UI module that offers preferences for the preferences screen. */
interface ModulePreferenceProvider {
    fun preferenceProvider(): List<PreferenceProvider>?
}
