package com.fensanix.mapping.api.preference

import android.content.Context

import javax.inject.Inject

/** The operator the app runs for, as the operator endpoint last gave it. */
class OperatorPreferences @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("operator", Context.MODE_PRIVATE)

    var operatorId: String?
        get() = prefs.getString("id", null)
        set(value) = prefs.edit().putString("id", value).apply()

    var operatorName: String?
        get() = prefs.getString("name", null)
        set(value) = prefs.edit().putString("name", value).apply()
}
