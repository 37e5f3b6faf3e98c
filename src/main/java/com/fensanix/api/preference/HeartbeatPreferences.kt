package com.fensanix.api.preference

import android.content.Context

class HeartbeatPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("heartbeat", Context.MODE_PRIVATE)

    /** Epoch millis of the last successful server contact, 0 = never. */
    var lastHeartbeat: Long
        get() = prefs.getLong("last_heartbeat", 0L)
        set(value) = prefs.edit().putLong("last_heartbeat", value).apply()
}
