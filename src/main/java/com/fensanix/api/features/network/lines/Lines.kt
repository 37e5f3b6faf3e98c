/*
 * Shapes of line and timetable responses. A Line carries colours, an optional operator and brand
 * under _embedded, and under _links its own link, timetable, vehicles, shapes and linked lines. A
 * Timetable embeds one direction with its waypoints and journeys, and lists lines and directions
 * in its links.
 */
package com.fensanix.api.features.network.lines

import com.fensanix.api.features.common.Colours
import com.fensanix.api.features.common.Link
import com.fensanix.api.features.network.linejourney.Journey
import com.fensanix.api.features.network.stops.Stop
import com.squareup.moshi.Json

data class Line(
    val id: String,
    val name: String,
    val description: String? = null,
    val via: String? = null,
    val colours: Colours = Colours(),
    @Json(name = "_embedded") val embeds: LineEmbeds = LineEmbeds(),
    @Json(name = "_links") val links: LineLinks
) {
    /** This line's name followed by its linked lines' names, e.g. "1 / 1A". */
    val lineNameWithLinkedLines: String
        get() = (listOf(this) + links.lines).joinToString(" / ") { it.name }

    /**
     * Null when the line has no embedded operator.
     */
    val operatorName: String?
        get() = embeds.operator?.name
}

data class LineOperator(val id: String, val topology: String? = null, val name: String)

data class LineEmbeds(val operator: LineOperator? = null, val brand: Brand? = null)

data class Brand(@Json(name = "_links") val links: BrandLinks? = null)

data class BrandLinks(val logo: Link? = null)

data class TimetableLink(val href: String, val direction: String? = null)

/**
 * lines holds the linked lines that lineNameWithLinkedLines appends. When it is empty the name is
 * just this line's, e.g. "1".
 */
data class LineLinks(
    val self: Link,
    val timetable: TimetableLink? = null,
    val vehicles: Link? = null,
    val shapes: Link? = null,
    val lines: ArrayList<Line> = arrayListOf()
)

data class LinesApiEmbeds(val lines: ArrayList<Line> = arrayListOf())

data class DirectionObjectLinks(val self: Link)

/**
 * Both times may be null; serviceText defaults to an empty list.
 */
data class DirectionObject(
    val id: String,
    val departureTime: String?,
    val arrivalTime: String?,
    val serviceText: ArrayList<String> = arrayListOf(),
    @Json(name = "_links") val links: DirectionObjectLinks
)

/**
 * The stop here is a full Stop object rather than a Link.
 */
data class WaypointLinks(val self: Link, val stop: Stop)

data class Waypoint(val isServiceStop: Boolean, @Json(name = "_links") val links: WaypointLinks)

data class TimetableEmbeds(
    val lines: ArrayList<Line>,
    val direction: DirectionObject,
    val waypoints: ArrayList<Waypoint> = arrayListOf(),
    val journeys: ArrayList<Journey> = arrayListOf()
)

/**
 * All three fields are required, unlike most link classes here, which default their lists.
 */
data class TimetableLinks(
    val lines: ArrayList<Line>,
    val directions: ArrayList<DirectionObject>,
    val self: Link
)

data class Timetable(
    @Json(name = "_embedded") val embeds: TimetableEmbeds,
    @Json(name = "_links") val links: TimetableLinks
)
