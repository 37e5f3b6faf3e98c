package com.fensanix.features.timetables.ui.viewmodel

import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.api.features.network.linejourney.Journey
import com.fensanix.api.features.network.lines.DirectionObject
import com.fensanix.api.features.network.lines.Line
import com.fensanix.features.timetables.api.TableDataset
import org.joda.time.DateTime

/** What the timetable screen shows; timetable stays null until loaded. */
data class TimetableViewState(
    val direction: DirectionObject? = null,
    val selectedDate: DateTime = DateTime.now(),
    val isLoading: Boolean = false,
    val timetable: List<Journey>? = null,
    val dataset: TableDataset? = null,
    val service: Line? = null,
    val disruptions: List<DisruptionAlert> = emptyList()
)
