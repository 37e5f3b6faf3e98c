/*
 * Keeps the push-notification switch in a private SharedPreferences file. The switch reads as
 * enabled until it is first set, and writes are applied asynchronously.
 */
package com.fensanix.features.fcm.api.preference

import android.content.Context
import javax.inject.Inject

class PushNotificationPreferences @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("push_notifications", Context.MODE_PRIVATE)

    var enabled: Boolean
        get() = prefs.getBoolean("enabled", true)
        set(value) = prefs.edit().putBoolean("enabled", value).apply()
}
