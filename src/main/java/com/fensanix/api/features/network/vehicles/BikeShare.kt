/*
 * Bike share response: stations with coordinates and counts of free bikes and docks, plus vehicles
 * grouped by string key. Colours, the station list and the vehicle map have defaults, but
 * _embedded does not.
 */
package com.fensanix.api.features.network.vehicles

import com.fensanix.api.features.common.Colours
import com.squareup.moshi.Json

data class BikeStation(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val availableBikes: Int,
    val availableDocks: Int
)

data class Vehicle(val id: String, val latitude: Double, val longitude: Double)

data class BikeShareApiEmbeds(
    val bikeStations: ArrayList<BikeStation> = arrayListOf(),
    val vehicles: HashMap<String, List<Vehicle>> = hashMapOf()
)

data class BikeShareApiResponse(
    val colours: Colours = Colours(),
    @Json(name = "_embedded") val embeds: BikeShareApiEmbeds
)
