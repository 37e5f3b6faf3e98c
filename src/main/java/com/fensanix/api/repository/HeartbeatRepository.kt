/*
 * Decides whether the last heartbeat is recent enough, using a max age from the tickets config
 * settings, and stores new heartbeat times in preferences.
 */
package com.fensanix.api.repository

import com.fensanix.api.preference.HeartbeatPreferences
import com.fensanix.config.api.ConfigModuleKey
import com.fensanix.config.api.ConfigSettingsKey
import com.fensanix.config.di.ConfigComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** Tickets may only be shown while the server was reached recently enough. */
class HeartbeatRepository @Inject constructor(
    private val prefs: HeartbeatPreferences,
    private val config: ConfigComponent,
    scope: CoroutineScope
) {
    /**
     * The setting is in seconds and defaults to 86400, one day, when it is missing or not a
     * number. For example, 3600 gives 3,600,000 ms.
     */
    private val maxAgeMillis: Long
        get() = ((config.settings()[ConfigModuleKey.tickets]?.get(ConfigSettingsKey.heartbeatMaxAge) as? Number)?.toLong() ?: 86400L) * 1000

    /**
     * A lastHeartbeat of 0 (never) makes the difference the whole current epoch time, so with
     * these limits the check fails.
     */
    fun isHeartbeatValid(): Boolean = System.currentTimeMillis() - prefs.lastHeartbeat < maxAgeMillis

    fun recordHeartbeat() {
        prefs.lastHeartbeat = System.currentTimeMillis()
    }
}
