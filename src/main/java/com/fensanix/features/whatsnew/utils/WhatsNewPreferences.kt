package com.fensanix.features.whatsnew.utils

import android.content.Context
import javax.inject.Inject

class WhatsNewPreferences @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("whatsnew", Context.MODE_PRIVATE)

    /** Id of the newest release the user has seen, 0 = none. */
    var lastSeen: Int
        get() = prefs.getInt("last_seen", 0)
        set(value) = prefs.edit().putInt("last_seen", value).apply()
}
