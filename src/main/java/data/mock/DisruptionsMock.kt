/*
 * Defines three mock disruption alerts, one for a stop, one for a line and one for the operator,
 * and exposes the combined embeds through DisruptionsMockProvider. The alerts are getters, so each
 * read is a new object that DisruptionsApiInitializer can alter without touching the others. The
 * embeds are built once, by that initializer, on first access.
 */
package data.mock

import com.fensanix.api.features.common.DateRange
import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.api.features.network.disruptions.DisruptionAlertEmbeds
import com.fensanix.api.features.network.disruptions.DisruptionsApiResponseEmbeds
import data.mock.provider.DisruptionsMockProvider

object DisruptionsMock : DisruptionsMockProvider {

    /**
     * Active from the Unix epoch with a null end, and it targets only StopsMock.STOP_1 through its
     * embeds.
     */
    val STOP_1_DISRUPTION : DisruptionAlert
        get() = DisruptionAlert(
        id = "disruption-1",
        summary = "Disruption alert for Stop 1",
        description = "This is a mock disruption for Stop 1",
        activePeriods = arrayListOf(
            DateRange(
                "1970-01-01T00:00:00Z",
                null,
                null
            )
        ),
        embeds = DisruptionAlertEmbeds(
            stops = arrayListOf(StopsMock.STOP_1)
        )
    )

    /**
     * Has the same open-ended epoch period as the stop alert but embeds LinesMock.LINE_1.
     */
    val LINE_1_DISRUPTION : DisruptionAlert
        get() = DisruptionAlert(
        id = "disruption-2",
        summary = "Disruption alert for Line 1",
        description = "This is a mock disruption for Line 1",
        activePeriods = arrayListOf(
            DateRange(
                "1970-01-01T00:00:00Z",
                null,
                null
            )
        ),
        embeds = DisruptionAlertEmbeds(
            lines = arrayListOf(LinesMock.LINE_1)
        )
    )

    /**
     * A network-wide alert that embeds OperatorMock.OPERATOR instead of a stop or a line.
     */
    val NETWORK_DISRUPTION : DisruptionAlert
        get() = DisruptionAlert(
        id = "disruption-3",
        summary = "Network disruption alert",
        description = "This is a mock disruption for the network",
        activePeriods = arrayListOf(
            DateRange(
                "1970-01-01T00:00:00Z",
                null,
                null
            )
        ),
        embeds = DisruptionAlertEmbeds(
            operators = arrayListOf(OperatorMock.OPERATOR)
        )
    )

    /**
     * DisruptionsApiInitializer is a () -> DisruptionsApiResponseEmbeds, so it is passed straight
     * to lazy.
     */
    override val API_DISRUPTIONS : DisruptionsApiResponseEmbeds by lazy(DisruptionsApiInitializer)
}
