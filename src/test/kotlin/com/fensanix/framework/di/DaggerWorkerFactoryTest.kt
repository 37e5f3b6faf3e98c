/*
 * Tests the application's workerInjectorFactory. An unknown worker class name gives null, which
 * WorkManager treats as a signal to fall back to its default factory. TicketRefreshWorker is
 * created and run against a MockWebServer after the app component is rebuilt with its API URL
 * pointed at that server and injected into the application. The test then checks the request path
 * and the ticket that was stored.
 */
package com.fensanix.framework.di

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fensanix.BaseOperatorApplication
import com.fensanix.api.preference.OAuthTokenPreference
import com.fensanix.di.AppApiModule
import com.fensanix.di.DaggerAppComponent
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import com.fensanix.features.tickets.api.worker.TicketRefreshWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerWorkerFactoryTest {
    private val app = RuntimeEnvironment.getApplication() as BaseOperatorApplication
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds WorkerParameters by hand around a single-thread executor and the app's factory. The
     * progress and foreground updaters return futures that never complete.
     */
    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), app.workerInjectorFactory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
    }

    @Test
    fun unknownWorkerIsLeftToWorkManager() {
        assertNull(app.workerInjectorFactory.createWorker(app, "com.example.UnknownWorker", params()))
    }

    @Test
    fun ticketRefreshStoresTheServersTickets() {
        server.enqueue(MockResponse().setBody("""{"_embedded":{"tickets":[{"id":"t1","name":"Day ticket"}]}}"""))
        // An OAuth token is stored before the worker is created and run.
        OAuthTokenPreference(app).token = "token"
        // The rebuilt component reuses the existing config and overrides only the API URL. It must
        // be injected into the app before createWorker, so the worker is created from this
        // component.
        DaggerAppComponent.builder().context(app).config(app.appComponent.config())
            .api(object : AppApiModule() { override fun providesApiUrl() = server.url("/").toString() })
            .build().inject(app)
        val worker = app.workerInjectorFactory.createWorker(app, TicketRefreshWorker::class.java.name, params()) as CoroutineWorker

        // doWork is called directly in runBlocking, so no WorkManager scheduling is involved.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals("/ticketing/tickets", server.takeRequest().path)
        // The ticket from the response body must now be readable from the database by its id.
        assertEquals("Day ticket", TicketsDatabaseSource(app).ticket("t1")?.name)
    }
}
