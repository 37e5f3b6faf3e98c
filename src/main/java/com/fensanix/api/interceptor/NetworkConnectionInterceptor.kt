/*
 * Checks connectivity before each request and stops it there when the device is offline.
 */
package com.fensanix.api.interceptor

import android.content.Context
import android.net.ConnectivityManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/** Fails the request with an IOException when the device has no network. */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {
    @Suppress("DEPRECATION")
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Missing network info counts as offline. The IOException reaches
        // NetworkResponseAdapterFactory, which turns it into a NetworkError.
        if (connectivity.activeNetworkInfo?.isConnected != true) throw IOException("No network connection")
        return chain.proceed(chain.request())
    }
}
