/*
 * Points the shared ApiModule at the operator host and supplies the app's OkHttp interceptors as
 * an ordered list of nine, six of them built on the application context.
 */
package com.fensanix.di

import android.content.Context

import com.fensanix.R
import com.fensanix.api.di.ApiModule
import com.fensanix.api.interceptor.CapabilityInterceptor
import com.fensanix.api.interceptor.HeartbeatInterceptor
import com.fensanix.api.interceptor.NetworkConnectionInterceptor
import com.fensanix.api.interceptors.AccessTokenInterceptor
import com.fensanix.api.interceptors.ChannelInterceptor
import com.fensanix.api.interceptors.DeviceInterceptor
import com.fensanix.api.interceptors.OAuthInterceptor
import com.fensanix.features.tickets.api.interceptor.BarcodeSupportInterceptor
import com.fensanix.features.update.api.interceptors.AppVersionInterceptor

import okhttp3.Interceptor

open class AppApiModule : ApiModule() {
    override fun providesApiUrl(): String {
        return "https://operator.transitapi.example"
    }

    override fun providesInterceptors(context: Context): List<Interceptor> {
        // Using the application context rather than the context passed in keeps these long-lived
        // interceptors from holding an activity. The capability string is a single comma-separated
        // value naming two capabilities.
        return listOf(
            AppVersionInterceptor(context.applicationContext, R.drawable.navigation_menu_logo),
            NetworkConnectionInterceptor(context.applicationContext),
            CapabilityInterceptor("ticketing-multiple-barcode-providers,complex-maps-coverage"),
            AccessTokenInterceptor(context.applicationContext),
            DeviceInterceptor(context.applicationContext),
            OAuthInterceptor(context.applicationContext),
            HeartbeatInterceptor(context.applicationContext),
            BarcodeSupportInterceptor(),
            ChannelInterceptor()
        )
    }
}
