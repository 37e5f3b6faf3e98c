/*
 * Builds a fixed bike-share response with one colour scheme, one station and a vehicle map whose
 * only key, "bike", holds one bike. Each call to invoke builds new objects, and the function type
 * lets this object serve as a lazy initializer.
 */
package data.mock

import com.fensanix.api.features.common.Colours
import com.fensanix.api.features.network.vehicles.BikeShareApiEmbeds
import com.fensanix.api.features.network.vehicles.BikeShareApiResponse

internal object BikeShareApiInitializer : () -> BikeShareApiResponse {
    override fun invoke(): BikeShareApiResponse = BikeShareApiResponse(
        colours = Colours(
            background = "#A8D0DB",
            primaryText = "#000000",
            secondaryText = "#E49273",
            hereAreaText = "#FFFFFF"
        ),
        embeds = BikeShareApiEmbeds(
            bikeStations = arrayListOf(BikeShareMock.BIKESHARE_STATION),
            vehicles = hashMapOf("bike" to listOf(BikeShareMock.BIKESHARE_BIKE))
        )
    )
}
