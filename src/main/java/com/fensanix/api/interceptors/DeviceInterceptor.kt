/*
 * Adds X-Device-Id to each request.
 */
package com.fensanix.api.interceptors

import android.content.Context

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

/** Sends an id made once per install. */
class DeviceInterceptor(context: Context) : Interceptor {
    private val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
    /**
     * Read once per interceptor. With no stored id, a new UUID is made and saved, so later
     * instances reuse it.
     */
    private val id by lazy {
        prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Device-Id", id).build())
}
