package com.fensanix.api.interceptors

import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response

/** Keeps the access token the server hands out and sends it back with later requests. */
class AccessTokenInterceptor(context: Context) : Interceptor {
    private val prefs = context.getSharedPreferences("access_token", Context.MODE_PRIVATE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        prefs.getString(HEADER, null)?.let { request.header(HEADER, it) }
        val response = chain.proceed(request.build())
        response.header(HEADER)?.let { prefs.edit().putString(HEADER, it).apply() }
        return response
    }

    private companion object {
        const val HEADER = "X-Access-Token"
    }
}
