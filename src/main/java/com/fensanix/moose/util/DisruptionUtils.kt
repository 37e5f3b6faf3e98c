/*
 * Keeps the disruption alerts that have a period including the current time.
 */
package com.fensanix.moose.util

import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.framework.util.asDateTime
import org.joda.time.DateTime

/** Alerts with an active period covering now. */
fun List<DisruptionAlert>.filterActive(): List<DisruptionAlert> {
    val now = DateTime.now()
    // A null start or end leaves that side open. An alert from 09:00 to 10:00 is kept at 09:30 but
    // not at exactly 10:00.
    return filter { alert ->
        alert.activePeriods.any { period ->
            period.start?.asDateTime()?.isAfter(now) != true && period.end?.asDateTime()?.isAfter(now) != false
        }
    }
}
