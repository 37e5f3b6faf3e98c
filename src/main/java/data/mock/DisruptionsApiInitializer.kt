/*
 * Assembles the mock disruptions embeds that DisruptionsMock.API_DISRUPTIONS uses as its lazy
 * initializer. It takes the three base alerts, derives three more by overwriting activePeriods,
 * and returns all six in one alerts list.
 */
package data.mock

import com.fensanix.api.features.common.DateRange
import com.fensanix.api.features.network.disruptions.DisruptionsApiResponseEmbeds
import com.fensanix.framework.util.asApiString
import com.fensanix.framework.util.asDateTime

internal object DisruptionsApiInitializer : () -> DisruptionsApiResponseEmbeds {
    override fun invoke(): DisruptionsApiResponseEmbeds {

        val stop1Disruption = DisruptionsMock.STOP_1_DISRUPTION

        val line1Disruption = DisruptionsMock.LINE_1_DISRUPTION

        val networkDisruption = DisruptionsMock.NETWORK_DISRUPTION

        // Each DisruptionsMock property is a getter that returns a new alert, so apply changes
        // only this copy and line1Disruption keeps its own period.
        val line1Disruption1 = DisruptionsMock.LINE_1_DISRUPTION.apply {
            // No end period
            activePeriods = arrayListOf(DateRange(
                "2099-01-01T00:00:00Z",
                null,
                null
            ))
        }

        // Runs from 2020-01-01T00:00:00Z to twenty years later, 2040-01-01T00:00:00Z.
        val line1Disruption2 = DisruptionsMock.LINE_1_DISRUPTION.apply {
            val startTime = "2020-01-01T00:00:00Z".asDateTime()

            activePeriods = arrayListOf(DateRange(
                startTime.asApiString(),
                startTime.plusYears(20).asApiString(),
                null
            ))
        }

        // Five days long: it ends at 2020-01-06T00:00:00Z.
        val stop1Disruption2 = DisruptionsMock.STOP_1_DISRUPTION.apply {
            val startTime = "2020-01-01T00:00:00Z".asDateTime()

            activePeriods = arrayListOf(DateRange(
                startTime.asApiString(),
                startTime.plusDays(5).asApiString(),
                null
            ))
        }

        // Ids repeat: disruption-2 appears three times and disruption-1 twice, and the copies
        // differ only in their periods.
        return DisruptionsApiResponseEmbeds(
            alerts = arrayListOf(
                stop1Disruption,
                line1Disruption,
                networkDisruption,
                line1Disruption1,
                line1Disruption2,
                stop1Disruption2
            )
        )
    }
}
