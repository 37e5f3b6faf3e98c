/*
 * Checks the app's dependency graph by injecting a LaunchActivity from a test component built
 * around a local MockWebServer, then calling its operatorApi and releaseRepository. Each test
 * queues canned responses, makes calls through the injected clients, and then inspects one or more
 * of: the recorded request, the server's request count, the returned NetworkResponse, or
 * Robolectric shadows of system services. Each test instance gets its own server, and tearDown
 * shuts it down after every test.
 */
package com.fensanix.di

import android.app.NotificationManager
import android.net.ConnectivityManager

import com.fensanix.LaunchActivity
import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.api.features.network.operators.Operator
import com.fensanix.config.di.ConfigComponent
import com.fensanix.testComponent

import kotlinx.coroutines.runBlocking

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Injection runs while the test instance is being constructed, so every test's activity
     * already holds clients whose requests reach this instance's server.
     */
    private val launch = LaunchActivity().also { testComponent(server).inject(it) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun halClientSendsInterceptorHeadersToApiUrl() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":"op1","name":"Fensanix Buses"}"""))
        assertEquals(NetworkResponse.Success(Operator("op1", "Fensanix Buses")), launch.operatorApi.operator())
        val request = server.takeRequest()
        assertEquals("/network/operator", request.path)
        listOf("X-Capabilities", "X-Device-Id", "X-Barcode-Support", "X-App-Channel")
            .forEach { assertNotNull(it, request.getHeader(it)) }
        // The version header must match the versionName the package manager reports for the test
        // application, not a fixed string.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, request.getHeader("X-App-Version"))
    }

    @Test
    fun buildWithoutContextOrConfigFails() {
        // The builder needs both a context and a config. Leaving out either one makes build()
        // throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { DaggerAppComponent.builder().context(app).build() }
        assertThrows(IllegalStateException::class.java) { DaggerAppComponent.builder().config(ConfigComponent(app, "http://localhost/")).build() }
    }

    @Test
    fun whatsNewClientSendsNoCachedAnswer() = runBlocking {
        // Three responses are queued, but only three requests ever arrive. The two operator calls
        // share one request because of the 600-second max-age, so the count is 1 after them. The
        // two release checks each send their own request, which brings the count to 3.
        repeat(3) {
            server.enqueue(MockResponse().setHeader("Cache-Control", "max-age=600").setBody("""{"id":"op1","name":"A"}"""))
        }
        launch.operatorApi.operator()
        launch.operatorApi.operator()
        assertEquals(1, server.requestCount)
        launch.releaseRepository.hasUnseenReleases()
        launch.releaseRepository.hasUnseenReleases()
        assertEquals(3, server.requestCount)
    }

    @Test
    fun noNetworkFailsBeforeSending() = runBlocking {
        // A null active network makes the client return NetworkError without opening a connection,
        // which the request count of 0 confirms.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(true, launch.operatorApi.operator() is NetworkResponse.NetworkError)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun upgradeRequiredPostsUpdateNotification() = runBlocking {
        // A 426 status comes back as an ApiError carrying that code, and it also posts exactly one
        // notification.
        server.enqueue(MockResponse().setResponseCode(426))
        assertEquals(426, (launch.operatorApi.operator() as NetworkResponse.ApiError).code)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
