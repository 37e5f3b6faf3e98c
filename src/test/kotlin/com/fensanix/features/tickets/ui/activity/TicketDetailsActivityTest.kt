/*
 * Opens TicketDetailsActivity for a ticket saved in TicketsDatabaseSource, with a chosen
 * last-heartbeat time, and reads the nav controller's current destination to see which page is
 * shown. Some tests save a changed ticket after opening, to check whether the page follows the
 * database or stays where it is.
 */
package com.fensanix.features.tickets.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.fensanix.R
import com.fensanix.api.features.ticketing.tickets.Ticket
import com.fensanix.api.preference.HeartbeatPreferences
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TicketDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = TicketsDatabaseSource(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The heartbeat and the ticket must both be stored before launch, because the activity finds
     * the ticket through the "ticket.id" extra. Idling afterwards lets the first page settle.
     */
    private fun open(ticket: Ticket, lastHeartbeat: Long = System.currentTimeMillis()): ActivityController<TicketDetailsActivity> {
        HeartbeatPreferences(app).lastHeartbeat = lastHeartbeat
        source.saveTickets(listOf(ticket))
        val intent = Intent(app, TicketDetailsActivity::class.java).putExtra("ticket.id", ticket.id)
        return Robolectric.buildActivity(TicketDetailsActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * This is null when the nav controller has no current destination.
     */
    private val TicketDetailsActivity.page get() = navHostFragment.navController.currentDestination?.id

    @Test
    fun inactiveTicketMovesToTheActivePageOnceActivated() {
        val ticket = Ticket("1", "Day pass")
        val activity = open(ticket).get()
        assertEquals(R.id.ticketActivationFragment, activity.page)

        // Saving the ticket as ACTIVE while the screen is open moves it to the active page without
        // a relaunch.
        source.saveTickets(listOf(ticket.copy(status = Ticket.ACTIVE)))
        idle()
        assertEquals(R.id.activeTicketFragment, activity.page)
        assertEquals("Ticket active\nDay pass", (activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!.view as TextView).text.toString())
    }

    @Test
    fun expiredTicketStaysOnTheExpiredPage() {
        val ticket = Ticket("2", "Single", expires = "2000-01-01T00:00:00Z")
        val controller = open(ticket)
        assertEquals(R.id.expiredTicketFragment, controller.get().page)

        source.saveTickets(listOf(ticket.copy(expires = null)))
        // Clearing the expiry and then pausing and resuming does not move the screen off the
        // expired page.
        controller.pause().resume()
        idle()
        assertEquals(R.id.expiredTicketFragment, controller.get().page)
    }

    @Test
    fun oldHeartbeatClosesTheScreen() {
        // A last heartbeat of 0 makes the activity finish at once.
        assertTrue(open(Ticket("3", "Single"), lastHeartbeat = 0).get().isFinishing)
    }
}
