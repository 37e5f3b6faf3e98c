/*
 * Serves mock disruptions from a MockWebServer through a replacement MooseComponent, then opens
 * DisruptionDetailActivity with a disruption id. Each open polls until the screen shows a title or
 * finishes, and then the test checks either the alert details or that the activity finished.
 */
package com.fensanix.moose.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.TextView
import com.fensanix.R
import com.fensanix.api.features.network.disruptions.DisruptionsApiResponse
import com.fensanix.api.serialiser.JsonConverter
import com.fensanix.di.AppApiModule
import com.fensanix.moose.di.MooseComponent
import com.squareup.moshi.Moshi
import data.mock.DisruptionsMock
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisruptionDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 250 times, about 5 seconds with 20 ms sleeps, idling the main looper on each
     * pass. It returns as soon as the activity is finishing or the title has text. If neither
     * happens, it still returns the activity after the last pass.
     */
    private fun open(id: String) = Robolectric.buildActivity(DisruptionDetailActivity::class.java,
        Intent(app, DisruptionDetailActivity::class.java).putExtra("extra_disruption", id)).setup().get().also { a ->
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (a.isFinishing || a.findViewById<TextView>(R.id.alert_title).text.isNotEmpty()) return a
            Thread.sleep(20)
        }
    }

    @Test
    fun showsAlertThenClosesForUnknownId() = MockWebServer().use { server ->
        val json = JsonConverter.moshi(Moshi.Builder()).adapter(DisruptionsApiResponse::class.java)
            .toJson(DisruptionsApiResponse(DisruptionsMock.API_DISRUPTIONS))
        // Two identical responses are queued, one for each open call.
        repeat(2) { server.enqueue(MockResponse().setBody(json)) }
        server.start()
        // Keeps the current config and overrides only the API URL, so the activity loads from this
        // server.
        MooseComponent.instance = MooseComponent(app, MooseComponent.instance.config(),
            object : AppApiModule() { override fun providesApiUrl() = server.url("/").toString() })

        val a = open("disruption-1")
        assertEquals("Disruption alert for Stop 1", a.findViewById<TextView>(R.id.alert_title).text.toString())
        // For this disruption the affected services section is hidden and the divider is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.affected_services, R.id.divider).map { a.findViewById<View>(it).visibility })
        assertEquals("Stop 1", (a.findViewById<ViewGroup>(R.id.stops_container).getChildAt(0) as TextView).text.toString())
        // An id that is not in the served alerts makes the activity finish.
        assertTrue(open("unknown").isFinishing)
    }
}
