package com.fensanix.features.tickets.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Tells the server which barcode formats the app can show. */
class BarcodeSupportInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Barcode-Support", "qr,aztec").build())
}
