/*
 * Reports ticket events by writing one info-level line per event to the log under the tag
 * "PuffinTracker"; the context argument is not read.
 */
package com.fensanix.puffin.util

import android.content.Context
import android.util.Log
import com.fensanix.api.features.ticketing.tickets.Ticket

/** Stand-in for the analytics service: logs the events instead of sending them. */
object PuffinTracker {
    fun tappedTicketWidget(context: Context, ticketId: String) = log("tapped_ticket_widget", ticketId)

    fun selectedActiveTicket(context: Context, ticket: Ticket) = log("selected_active_ticket", ticket.id)

    fun selectedInactiveTicket(context: Context, ticket: Ticket) = log("selected_inactive_ticket", ticket.id)

    /**
     * The line is the event name followed by the ticket id, for example "selected_active_ticket
     * 42".
     */
    private fun log(event: String, ticketId: String) {
        Log.i("PuffinTracker", "$event $ticketId")
    }
}
