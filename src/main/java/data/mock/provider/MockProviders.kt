/*
 * Declares, one interface per API area, the responses a data object has to supply. BikeShareMock,
 * for example, meets BikeShareMockProvider with a lazily built response. Lines and services each
 * need two responses; the other areas need one.
 */
package data.mock.provider

import com.fensanix.api.features.network.disruptions.DisruptionsApiResponseEmbeds
import com.fensanix.api.features.network.lines.LinesApiEmbeds
import com.fensanix.api.features.network.lines.Timetable
import com.fensanix.api.features.network.services.JServiceList
import com.fensanix.api.features.network.vehicles.BikeShareApiResponse
import com.fensanix.api.features.ticketing.coverage.CoverageApiEmbeds

interface CoverageMockProvider { val API_COVERAGES: CoverageApiEmbeds }

interface DisruptionsMockProvider { val API_DISRUPTIONS: DisruptionsApiResponseEmbeds }

interface LinesMockProvider {
    val API_TIMETABLE: Timetable
    val API_LINES: LinesApiEmbeds
}

interface ServicesMockProvider {
    val API_SERVICES: JServiceList
    val API_SERVICE_CATEGORY: JServiceList
}

interface BikeShareMockProvider { val API_BIKESHARE: BikeShareApiResponse }
