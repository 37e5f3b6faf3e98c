package com.fensanix

import android.os.Looper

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's graph as the Application builds it, with its API (and the whatsnew switch) on a local server. */
fun testComponent(server: MockWebServer): AppComponent {
    val app = RuntimeEnvironment.getApplication()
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
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/network/operator") """{"id":"op1","name":"Fensanix Buses"}"""
                else """{"_embedded":{"releases":[{"id":3,"title":"Tickets","notes":"Buy on board"}]}}"""
            )
        })
        val app = RuntimeEnvironment.getApplication() as BaseOperatorApplication
        app.appComponent = testComponent(server)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        repeat(250) { if (!activity.isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val next = shadowOf(activity).nextStartedActivity?.component?.className
        println("LaunchActivity kept operator '${activity.operatorPreferences.operatorName}', then showed $next")

        assertTrue(activity.isFinishing)
        assertEquals("Fensanix Buses", activity.operatorPreferences.operatorName)
        assertEquals(ReleasesActivity::class.java.name, next)
        server.shutdown()
    }
}
