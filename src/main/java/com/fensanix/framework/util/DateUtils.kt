/*
 * Converts between ISO-8601 strings and Joda DateTime values and formats dates, times and ranges
 * for display, using str for the localised words.
 */
package com.fensanix.framework.util

import com.fensanix.framework.R
import com.fensanix.locales.str
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateConstants {
    /**
     * Hours in 24-hour form and minutes, both with leading zeros.
     */
    val TIME_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")
}

private val DATE_FORMAT = DateTimeFormat.forPattern("EEE d MMM")
/**
 * Day without leading zero, short month, four-digit year and 24-hour time.
 */
private val DATE_TIME_FORMAT = DateTimeFormat.forPattern("d MMM yyyy HH:mm")

/**
 * Malformed text throws IllegalArgumentException; asApiString writes the ISO form that this parses
 * back.
 */
fun String.asDateTime(): DateTime = DateTime.parse(this)

fun DateTime.asApiString(): String = toString()

/** "Today" or "Tomorrow" when relative and it applies, else e.g. "Mon 3 Jan". */
fun DateTime.asDateDisplay(relative: Boolean = true): String {
    // Whole calendar days from today's local date to this value's local date: 0 today, 1 tomorrow,
    // negative for past days, which fall through to the formatted date.
    val days = Days.daysBetween(LocalDate.now(), toLocalDate()).days
    return when {
        relative && days == 0 -> str(R.string.date_today)
        relative && days == 1 -> str(R.string.date_tomorrow)
        else -> DATE_FORMAT.print(this)
    }
}

/** "start – end", or "From start" / "Until end" when one end is open. */
fun dateTimePairToDateTimeRange(pair: Pair<DateTime?, DateTime?>): String {
    val start = pair.first?.let { DATE_TIME_FORMAT.print(it) }
    val end = pair.second?.let { DATE_TIME_FORMAT.print(it) }
    // Each end is formatted on its own, so both sides show the full date; with both ends null the
    // result is an empty string.
    return when {
        start != null && end != null -> "$start – $end"
        start != null -> str(R.string.date_from, start)
        end != null -> str(R.string.date_until, end)
        else -> ""
    }
}
