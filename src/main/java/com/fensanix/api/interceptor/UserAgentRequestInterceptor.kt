/*
 * Sets User-Agent, replacing any earlier value; for example, app name A, build B and agent U give
 * "A/B U".
 */
package com.fensanix.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentRequestInterceptor(
    private val userAgent: String,
    private val appName: String,
    private val buildName: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "$appName/$buildName $userAgent").build())
}
