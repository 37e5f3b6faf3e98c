package com.fensanix.api.preference

import android.content.Context

/** The signed-in user's OAuth token; null when signed out. */
class OAuthTokenPreference(context: Context) {
    private val prefs = context.getSharedPreferences("oauth", Context.MODE_PRIVATE)

    var token: String?
        get() = prefs.getString("token", null)
        set(value) = prefs.edit().putString("token", value).apply()
}
