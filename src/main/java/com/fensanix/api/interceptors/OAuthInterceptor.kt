/*
 * Adds an Authorization header when a token is stored.
 */
package com.fensanix.api.interceptors

import android.content.Context

import com.fensanix.api.preference.OAuthTokenPreference

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's bearer token. */
class OAuthInterceptor(context: Context) : Interceptor {
    private val tokens = OAuthTokenPreference(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // The token is read on every request, so signing in or out takes effect on the next call;
        // with no token the request goes out unchanged.
        tokens.token?.let { request.header("Authorization", "Bearer $it") }
        return chain.proceed(request.build())
    }
}
