/*
 * Pins down the contents of the mock data objects that the other tests build on: journey counts,
 * line ids, stop restrictions, alert dates, coverages, services and bike share entries.
 */
package data.mock

import com.fensanix.api.features.network.stops.StopRestriction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MockDataTest {
    @Test
    fun providersHoldWhatTheMocksBuild() {
        val timetable = LinesMock.API_TIMETABLE.embeds
        assertEquals(26, timetable.journeys.size)
        // The 26 journeys alternate between lines, with service-1 at even indices and service-2 at
        // odd ones. For example, index 0 is service-1 and index 1 is service-2.
        assertEquals(List(26) { if (it % 2 == 0) "service-1" else "service-2" }, timetable.journeys.map { it.links.line.id })
        val line1Visits = timetable.journeys[0].embeds!!.visits
        assertEquals(listOf(StopRestriction.pickUpOnly, StopRestriction.pickUpAndSetDown), line1Visits.take(2).map { it.restriction })
        // The first visit has no arrival time.
        assertNull(line1Visits[0].arrivalTime)
        assertEquals(StopRestriction.setDownOnly, timetable.journeys[1].embeds!!.visits[1].restriction)
        assertEquals(listOf("service-1", "service-2", "service-3", "service-4"), LinesMock.API_LINES.lines.map { it.id })

        val alerts = DisruptionsMock.API_DISRUPTIONS.alerts
        assertEquals(6, alerts.size)
        // Alert 3 starts in 2099, so it is still in the future.
        assertEquals("2099-01-01T00:00:00Z", alerts[3].activePeriods[0].start)

        val coverages = CoverageMock.API_COVERAGES.coverage
        assertEquals(listOf("coverage-1", "coverage-2"), coverages.map { it.id })
        // The second coverage has no area link.
        assertNull(coverages[1].links.area)

        assertEquals(3, ServicesMock.API_SERVICES.items.size)
        assertEquals(listOf("service-1"), ServicesMock.API_SERVICE_CATEGORY.items.map { it.id })

        val bikeShare = BikeShareMock.API_BIKESHARE.embeds
        assertEquals(listOf(BikeShareMock.BIKESHARE_STATION), bikeShare.bikeStations)
        // Vehicles are keyed by type, and "bike" holds the single mock bike.
        assertEquals(listOf(BikeShareMock.BIKESHARE_BIKE), bikeShare.vehicles["bike"])
    }
}
