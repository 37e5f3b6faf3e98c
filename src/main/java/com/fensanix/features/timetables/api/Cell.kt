/*
 * Models the content of a timetable table: a dataset is a list of rows of cells, and each cell
 * holds text, a line, or a time whose restriction defaults to pickUpAndSetDown.
 */
package com.fensanix.features.timetables.api

import com.fensanix.api.features.network.lines.Line
import com.fensanix.api.features.network.stops.StopRestriction
import org.joda.time.DateTime

sealed class Cell {
    data class TextCell(val text: String) : Cell()
    data class LineCell(val line: Line) : Cell()
    data class TimeCell(val time: DateTime, val restriction: StopRestriction = StopRestriction.pickUpAndSetDown) : Cell()
}

data class TableDataset(val data: List<List<Cell>>)
