/*
 * Launches TopupDetailsActivity for a saved ticket, then feeds it results for a
 * TicketDetailsActivity request. It reads every TextView text in the window to see whether the
 * verification snackbar and the refreshed ticket appear.
 */
package com.fensanix.features.tickets.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensanix.R
import com.fensanix.api.features.ticketing.tickets.Ticket
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopupDetailsActivityTest {
    /**
     * Walks the view tree depth first. A ViewGroup gives the texts of all its children, a TextView
     * gives its own text, and any other view gives nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun verifiedResultShowsTheSnackbarAndRefreshReloads() {
        val app = RuntimeEnvironment.getApplication()
        val source = TicketsDatabaseSource(app)
        val ticket = Ticket("1", "Travel card", balance = "5.00")
        source.saveTickets(listOf(ticket))
        val intent = Intent(app, TopupDetailsActivity::class.java).putExtra("ticket.id", ticket.id)
        val activity = Robolectric.buildActivity(TopupDetailsActivity::class.java, intent).setup().get()
        val request = Intent(app, TicketDetailsActivity::class.java)
        @Suppress("DEPRECATION")
        activity.startActivityForResult(request, 1)
        // Delivers RESULT_OK with the given data, runs the posted main-looper work, and returns
        // the texts then on screen.
        fun receive(data: Intent): List<String> {
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
            shadowOf(Looper.getMainLooper()).idle()
            return activity.window.decorView.texts()
        }

        // A "verified" flag of true shows the verified message.
        assertTrue(app.getString(R.string.verification_verified) in receive(Intent().putExtra("verified", true)))

        // The balance changes to 9.00 in the database. A result without "refresh" leaves the old
        // text in place, while "refresh" = true reloads the ticket and shows "Travel card\n9.00".
        source.saveTickets(listOf(ticket.copy(balance = "9.00")))
        assertFalse("Travel card\n9.00" in receive(Intent()))
        assertTrue("Travel card\n9.00" in receive(Intent().putExtra("refresh", true)))
    }
}
