/*
 * As a function object it can be passed to lazy; each call builds embeds listing LINE_1 to LINE_4
 * in that order.
 */
package data.mock

import com.fensanix.api.features.network.lines.LinesApiEmbeds

internal object LinesApiInitializer : () -> LinesApiEmbeds {
    override fun invoke(): LinesApiEmbeds = LinesApiEmbeds(
        arrayListOf(LinesMock.LINE_1, LinesMock.LINE_2, LinesMock.LINE_3, LinesMock.LINE_4)
    )
}
