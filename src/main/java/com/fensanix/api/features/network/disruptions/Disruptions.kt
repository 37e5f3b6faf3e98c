/*
 * Shapes of the disruptions response: a list of alerts. Each alert has its active periods, the
 * lines, stops and operators it affects under _embedded, and an optional info link under _links.
 */
package com.fensanix.api.features.network.disruptions

import com.fensanix.api.features.common.DateRange
import com.fensanix.api.features.common.Link
import com.fensanix.api.features.network.lines.Line
import com.fensanix.api.features.network.operators.Operator
import com.fensanix.api.features.network.stops.Stop
import com.squareup.moshi.Json

/**
 * activePeriods is the only var here, so it can be replaced after parsing. Missing lists default
 * to empty, so readers can iterate without null checks.
 */
data class DisruptionAlert(
    val id: String,
    val summary: String,
    val description: String,
    var activePeriods: ArrayList<DateRange> = arrayListOf(),
    @Json(name = "_embedded") val embeds: DisruptionAlertEmbeds = DisruptionAlertEmbeds(),
    @Json(name = "_links") val links: DisruptionAlertLinks = DisruptionAlertLinks()
)

data class DisruptionAlertLinks(val info: Link? = null)

data class DisruptionAlertEmbeds(
    val lines: ArrayList<Line> = arrayListOf(),
    val stops: ArrayList<Stop> = arrayListOf(),
    val operators: ArrayList<Operator> = arrayListOf()
)

data class DisruptionsApiResponseEmbeds(val alerts: ArrayList<DisruptionAlert> = arrayListOf())

data class DisruptionsApiResponse(@Json(name = "_embedded") val embeds: DisruptionsApiResponseEmbeds)
