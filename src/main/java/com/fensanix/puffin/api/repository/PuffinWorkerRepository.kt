/*
 * Runs three background jobs. The first sends a heartbeat request and records it on success. The
 * second posts a notification for each expired stored ticket. The third refreshes the stored
 * tickets of a signed-in user. Network jobs turn any non-success response into false so the caller
 * can retry, while the notification job returns true whenever it finishes.
 */
package com.fensanix.puffin.api.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fensanix.R
import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.api.features.ticketing.tickets.TicketsApiService
import com.fensanix.api.repository.HeartbeatRepository
import com.fensanix.api.repository.UserRepository
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import javax.inject.Inject

/** The workers' jobs; each returns true when done, false when it should be retried. */
class PuffinWorkerRepository @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val ticketsApi: TicketsApiService,
    private val ticketsSource: TicketsDatabaseSource,
    private val heartbeatRepository: HeartbeatRepository
) {
    suspend fun refreshHeartbeat(): Boolean {
        // Any response other than Success skips recording, so the stored heartbeat moves only
        // after a success.
        if (ticketsApi.heartbeat() !is NetworkResponse.Success) return false
        heartbeatRepository.recordHeartbeat()
        return true
    }

    @SuppressLint("MissingPermission")
    fun notifyExpiredTickets(): Boolean {
        val manager = NotificationManagerCompat.from(context)
        // On Android 8 and later the channel has to exist before posting to it, so it is created
        // first on every call.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder("tickets", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.expired_ticket_channel)).build()
        )
        ticketsSource.tickets().filter { it.isExpired }.forEach {
            // The hash of the ticket id is used as the notification id, so a later run for the
            // same ticket replaces its notification instead of adding another.
            manager.notify(
                it.id.hashCode(),
                NotificationCompat.Builder(context, "tickets").setSmallIcon(R.drawable.navigation_menu_logo)
                    .setContentTitle(context.getString(R.string.expired_ticket_title)).setContentText(it.name).build()
            )
        }
        return true
    }

    suspend fun refreshTickets(): Boolean {
        // Being signed out counts as done: no request is made and nothing is retried.
        if (!userRepository.isSignedIn()) return true
        val response = ticketsApi.tickets() as? NetworkResponse.Success ?: return false
        ticketsSource.saveTickets(response.body.embeds.tickets)
        return true
    }
}
