/*
 * Runs the app under Robolectric against a local MockWebServer. The test swaps the application's
 * component for one whose API and config URLs point at the server, starts LaunchActivity, then
 * opens the release notes screen it launches. waitFor runs the main looper between checks, because
 * the server answers arrive on other threads and are handed back through it.
 */
package com.fensanix

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import com.fensanix.config.api.ConfigModuleKey
import com.fensanix.config.di.ConfigComponent
import com.fensanix.di.AppApiModule
import com.fensanix.di.AppComponent
import com.fensanix.di.DaggerAppComponent
import com.fensanix.features.whatsnew.ui.activity.ReleasesActivity

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's graph as the Application builds it, with its API (and the whatsnew switch) on a local server. */
fun testComponent(server: MockWebServer): AppComponent {
    val app = RuntimeEnvironment.getApplication()
    // Config requests go to /config/ on the same server, and the module map is replaced so that
    // only whatsnew is on.
    val config = object : ConfigComponent(app, server.url("/config/").toString()) {
        override fun modules() = mapOf(ConfigModuleKey.whatsnew to true)
    }
    return DaggerAppComponent.builder().context(app).config(config)
        .api(object : AppApiModule() { override fun providesApiUrl() = server.url("/").toString() }).build()
}

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndLaunchActivityKeepsOperatorAndShowsNewReleases() {
        val server = MockWebServer()
        server.setDispatcher(object : Dispatcher() {
            // Only /network/operator gets the operator body; every other path, config included,
            // gets the releases body with one release of id 3.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/network/operator") """{"id":"op1","name":"Fensanix Buses"}"""
                else """{"_embedded":{"releases":[{"id":3,"title":"Tickets","notes":"Buy on board"}]}}"""
            )
        })
        val app = RuntimeEnvironment.getApplication() as BaseOperatorApplication
        // Set before the activity is built, so LaunchActivity takes its dependencies from the
        // graph that talks to the local server.
        app.appComponent = testComponent(server)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // takeIf turns false into null, so polling continues until the activity has called finish.
        waitFor { activity.isFinishing.takeIf { it } }
        val next = shadowOf(activity).nextStartedActivity
        println("LaunchActivity kept operator '${activity.operatorPreferences.operatorName}', then showed ${next?.component?.className}")

        assertEquals("Fensanix Buses", activity.operatorPreferences.operatorName)
        assertEquals(ReleasesActivity::class.java.name, next.component?.className)

        // The release notes screen lists what is new, then marks it seen.
        val releases = Robolectric.buildActivity(ReleasesActivity::class.java, next).setup().get()
        // 3 is the id of the single release served, so this waits until that release is stored as
        // seen.
        waitFor { app.appComponent.whatsNewComponent().preferences().lastSeen.takeIf { it == 3 } }
        // Goes from the content view's first child down to the list; the first row's text is the
        // title and notes joined by a newline.
        val list = (releases.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val shown = (list.getChildAt(0) as TextView).text.toString()
        println("ReleasesActivity shows: ${shown.replace("\n", " / ")}")
        assertEquals("Tickets\nBuy on board", shown)
        server.shutdown()
    }

    private fun <T> waitFor(value: () -> T?): T {
        // 500 rounds of 20 ms give about ten seconds, plus idling time, before AssertionError is
        // thrown.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
