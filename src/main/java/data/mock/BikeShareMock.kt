/*
 * Fixed bike-share data. The station and bike getters build a new object on every read, so
 * changing one leaves later reads untouched. The API response is computed once, on first access,
 * by BikeShareApiInitializer and then shared.
 */
package data.mock

import com.fensanix.api.features.network.vehicles.BikeShareApiResponse
import com.fensanix.api.features.network.vehicles.BikeStation
import com.fensanix.api.features.network.vehicles.Vehicle
import data.mock.provider.BikeShareMockProvider

object BikeShareMock : BikeShareMockProvider {
    val BIKESHARE_STATION: BikeStation
        get() = BikeStation(
            id = "bikeshare-station-1",
            name = "Bike Station 1",
            latitude = 51.5074,
            longitude = -0.1278,
            availableBikes = 1,
            availableDocks = 9
        )

    val BIKESHARE_BIKE: Vehicle
        get() = Vehicle(id = "bike-1", latitude = 51.5080, longitude = -0.1281)

    override val API_BIKESHARE: BikeShareApiResponse by lazy(BikeShareApiInitializer)
}
