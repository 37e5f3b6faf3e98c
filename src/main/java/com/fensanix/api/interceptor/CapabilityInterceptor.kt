package com.fensanix.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the app's capabilities (comma-separated) as one header. */
class CapabilityInterceptor(private val capabilities: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Capabilities", capabilities).build())
}
