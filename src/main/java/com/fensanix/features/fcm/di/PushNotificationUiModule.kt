/*
 * Exposes the push-notification switch as a single PreferenceItem through
 * ModulePreferenceProvider. Each preferenceProvider call makes a new Provider, whose items stay
 * empty until load reads the stored value.
 */
package com.fensanix.features.fcm.di

import android.content.Context
import com.fensanix.R
import com.fensanix.api.preference.ModulePreferenceProvider
import com.fensanix.features.fcm.api.preference.PushNotificationPreferences
import com.fensanix.features.preferences.api.provider.PreferenceProvider
import com.fensanix.features.preferences.api.provider.PreferenceProvider.PreferenceItem
import com.fensanix.framework.di.UiModule

/** Offers the push-notification switch kept in [PushNotificationPreferences]. */
class PushNotificationUiModule(private val context: Context) : UiModule, ModulePreferenceProvider {
    override fun preferenceProvider(): List<PreferenceProvider> = listOf(Provider(context))

    private class Provider(private val context: Context) : PreferenceProvider {
        // Built directly from the Context, it opens the same SharedPreferences file as any other
        // PushNotificationPreferences, so all of them see one value.
        private val prefs = PushNotificationPreferences(context)

        override var items: List<PreferenceItem> = emptyList()
            private set

        override suspend fun load() {
            items = listOf(PreferenceItem(KEY, context.getString(R.string.preference_push_notifications), prefs.enabled))
        }

        override suspend fun save(item: PreferenceItem) {
            prefs.enabled = item.checked
            // Reloading after the write rebuilds items from the stored value, so items reflect
            // what was just saved.
            load()
        }
    }

    companion object {
        const val KEY = "push_notifications"
    }
}
