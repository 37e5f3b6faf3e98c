/*
 * Stops and the visits a journey makes to them; visit times are parsed as Joda DateTime and may be
 * absent.
 */
package com.fensanix.api.features.network.stops

import com.fensanix.api.features.common.Link
import com.squareup.moshi.Json
import org.joda.time.DateTime

data class Stop(val id: String, val commonName: String)

enum class StopRestriction { pickUpAndSetDown, pickUpOnly, setDownOnly }

data class StopVisitLinks(val self: Link)

data class StopVisit(
    val arrivalTime: DateTime?,
    val departureTime: DateTime?,
    @Json(name = "_links") val links: StopVisitLinks
) {
    /**
     * Raw value from JSON; restriction below falls back to pickUpAndSetDown when it is null.
     * Declared outside the constructor, it takes no part in equals, hashCode or copy.
     */
    @Json(name = "restriction")
    var _restriction: StopRestriction? = null

    val restriction: StopRestriction
        get() = _restriction ?: StopRestriction.pickUpAndSetDown
}
