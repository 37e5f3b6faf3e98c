/*
 * An OkHttp interceptor that adds the installed version name as a header to every request. When a
 * response comes back with status 426, it posts a notification asking the user to update the app.
 */
package com.fensanix.features.update.api.interceptors

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.fensanix.R

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the app version; when the server answers 426 (too old), posts an "update the app" notification. */
class AppVersionInterceptor(private val context: Context, private val icon: Int) : Interceptor {
    /**
     * The version is read once, at construction; a missing version name is sent as an empty header
     * value.
     */
    private val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request().newBuilder().header("X-App-Version", version).build())
        // The response is returned unchanged in both cases, so callers still see and handle the
        // 426.
        if (response.code() == 426) notifyUpdate()
        return response
    }

    private fun notifyUpdate() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating the channel again with the same
        // id on each call does not make a second channel.
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.b1_update_channel), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // The notification id is the hash of the channel id, so repeated 426 responses replace one
        // notification instead of stacking new ones.
        manager.notify(
            CHANNEL.hashCode(), NotificationCompat.Builder(context, CHANNEL).setSmallIcon(icon)
                .setContentTitle(context.getString(R.string.b1_update_title))
                .setContentText(context.getString(R.string.b1_update_text))
                .setAutoCancel(true).build()
        )
    }

    private companion object {
        const val CHANNEL = "app_update"
    }
}
