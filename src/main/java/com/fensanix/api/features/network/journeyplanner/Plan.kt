package com.fensanix.api.features.network.journeyplanner

import com.fensanix.api.features.network.lines.Line
import com.squareup.moshi.Json

/** One journey option: its legs in order and an optional fare (HTML). */
data class Plan(
    @Json(name = "_embedded") val embeds: PlanEmbeds = PlanEmbeds(),
    val price: String? = null
)

data class PlanEmbeds(val legs: ArrayList<Leg> = arrayListOf())

/** Times are ISO-8601; mode is e.g. "walk" or "bus". */
data class Leg(
    val departureDateTime: String,
    val arrivalDateTime: String,
    val mode: String,
    @Json(name = "_links") val links: LegLinks = LegLinks()
)

data class LegLinks(val line: Line? = null)
