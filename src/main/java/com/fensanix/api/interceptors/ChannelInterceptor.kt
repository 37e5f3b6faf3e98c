/*
 * Tags every request with X-App-Channel set to android, replacing any existing value.
 */
package com.fensanix.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ChannelInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-App-Channel", "android").build())
}
