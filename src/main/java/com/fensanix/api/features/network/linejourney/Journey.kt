/*
 * A journey on a line: its stop visits under _embedded, which may be absent, and its line under
 * _links, which is required.
 */
package com.fensanix.api.features.network.linejourney

import com.fensanix.api.features.network.lines.Line
import com.fensanix.api.features.network.stops.StopVisit
import com.squareup.moshi.Json

data class JourneyEmbeds(val visits: ArrayList<StopVisit> = arrayListOf())

data class JourneyLinks(val line: Line)

data class Journey(
    @Json(name = "_embedded") val embeds: JourneyEmbeds? = null,
    @Json(name = "_links") val links: JourneyLinks
)
