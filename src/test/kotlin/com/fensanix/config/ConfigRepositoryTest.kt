/*
 * Checks the config repository against a MockWebServer. Shipped features apply until the server
 * answers. A failed or unknown update keeps or drops values as expected. Repeated requests share
 * one repository, and the request carries the expected headers. ConfigModule caches the repository
 * in a static field, which is cleared before each test.
 */
package com.fensanix.config

import com.fensanix.api.di.ApiModule
import com.fensanix.config.api.ConfigFeatureKey.operatorNames
import com.fensanix.config.api.ConfigLoader
import com.fensanix.config.api.ConfigRepository
import com.fensanix.config.di.ConfigComponent
import com.fensanix.config.di.ConfigModule
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val url get() = server.url("/").toString()

    @Before
    fun resetRepository() {
        // set(null, null) writes the static field, so each test starts without a repository left
        // by an earlier one.
        ConfigModule::class.java.getDeclaredField("_configRepository").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() = server.shutdown()

    /** A repository on the config client of ConfigModule, whose update the test can wait for. */
    private fun repository() = ConfigModule().run {
        // Built directly from ConfigModule's providers, not taken from the cache, so each call
        // gives a new repository.
        val client = providesOkHttpClient(providesOkHttpClientBuilder(app))
        val api = providesConfigApiService(providesRetrofit(url, client, providesRetrofitBuilder()))
        ConfigRepository(api, ConfigLoader(app), CoroutineScope(Dispatchers.IO))
    }

    @Test
    fun featuresComeFromShippedConfigThenFromServer() {
        val gate = CountDownLatch(1)
        server.setDispatcher(object : Dispatcher() {
            // Each response waits up to five seconds on the gate, so the first read below still
            // sees the shipped value.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"features":{"operatorNames":false}}""").also { gate.await(5, TimeUnit.SECONDS) }
        })
        val config = ConfigComponent(app, url)
        // true comes from the shipped configuration, because the server's answer is still held
        // back.
        assertEquals(true, config.features()[operatorNames])

        gate.countDown()
        val until = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to five seconds until the server's false replaces it.
        while (config.features()[operatorNames] != false && System.currentTimeMillis() < until) Thread.sleep(10)
        assertEquals(false, config.features()[operatorNames])
    }

    @Test
    fun secondRepositoryRequestReturnsTheFirst() {
        server.enqueue(MockResponse().setBody("{}"))
        // Two separate components hand back one instance.
        assertSame(ConfigComponent(app, url).repository(), ConfigComponent(app, url).repository())
    }

    @Test
    fun failedUpdateKeepsCurrentConfig() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository()
        // join waits for the update job; after the 500, operatorNames keeps its shipped true.
        repository.checkForUpdates().join()
        assertEquals(true, repository.configFeatures()[operatorNames])
    }

    @Test
    fun unknownKeyIsSkipped() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"features":{"operatorNames":false,"newSwitch":true}}"""))
        val repository = repository()
        repository.checkForUpdates().join()
        // Equality with a one-entry map shows that newSwitch was dropped rather than stored.
        assertEquals(mapOf(operatorNames to false), repository.configFeatures())
    }

    @Test
    fun requestCarriesUserAgentAndOneHourCache() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        repository().checkForUpdates().join()
        val request = server.takeRequest()
        assertTrue(request.getHeader("User-Agent")!!.startsWith("Fensanix/1.0 "))
        assertTrue(request.getHeader("User-Agent")!!.contains(ApiModule.userAgent(app)))
        // 3600 seconds is one hour; the User-Agent checked above also has to include
        // ApiModule.userAgent(app).
        assertEquals("max-age=3600", request.getHeader("Cache-Control"))
    }
}
