package com.fensanix.api.interceptor

import android.content.Context

import com.fensanix.api.preference.HeartbeatPreferences

import okhttp3.Interceptor
import okhttp3.Response

/** Records the time of each successful response: the server has seen the app then. */
class HeartbeatInterceptor(context: Context) : Interceptor {
    private val preferences = HeartbeatPreferences(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) preferences.lastHeartbeat = System.currentTimeMillis()
        return response
    }
}
