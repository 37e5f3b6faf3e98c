package com.fensanix.features.whatsnew

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.fensanix.BaseOperatorApplication
import com.fensanix.LaunchActivity
import com.fensanix.di.AppApiModule
import com.fensanix.di.DaggerAppComponent
import com.fensanix.features.whatsnew.ui.activity.ReleasesActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReleasesTest {
    private val app = RuntimeEnvironment.getApplication() as BaseOperatorApplication
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun launchShowsUnseenReleaseNotesAndMarksThemSeen() {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/whatsnew/releases") """{"_embedded":{"releases":[{"id":3,"title":"3.0","notes":"Live map"}]}}"""
                else """{"id":"op1","name":"Metro"}"""
            )
        })
        app.appComponent = DaggerAppComponent.builder().context(app).config(app.appComponent.config())
            .api(object : AppApiModule() { override fun providesApiUrl() = server.url("/").toString() }).build()

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val started = waitFor { shadowOf(launch).nextStartedActivity }
        assertEquals(ReleasesActivity::class.java.name, started.component?.className)

        val releases = Robolectric.buildActivity(ReleasesActivity::class.java, started).setup().get()
        waitFor { app.appComponent.whatsNewComponent().preferences().lastSeen.takeIf { it == 3 } }
        val content = releases.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("3.0\nLive map", ((content.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
