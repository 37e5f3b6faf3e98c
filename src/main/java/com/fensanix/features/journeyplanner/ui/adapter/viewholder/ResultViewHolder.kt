/*
 * Fills one journey plan card with departure and arrival times, a notice when the plan leaves on a
 * different day than searched, a row of leg icons, a rounded total duration, an optional fare and
 * a spoken description. bind sets or resets each view it touches, so a recycled holder does not
 * keep state from an earlier plan. Walking minutes gathered while building the leg row feed the
 * description. The description also reads the time, duration and fare texts set earlier, so the
 * order of steps matters.
 */
package com.fensanix.features.journeyplanner.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fensanix.api.features.network.journeyplanner.Plan
import com.fensanix.framework.util.DateConstants
import com.fensanix.framework.util.asDateDisplay
import com.fensanix.framework.util.dimen
import com.fensanix.framework.util.dip
import com.fensanix.framework.util.fromHtml
import com.fensanix.framework.util.layoutInflater
import com.fensanix.locales.plu
import com.fensanix.locales.str
import com.fensanix.moose.R
import com.fensanix.moose.databinding.ListJourneyPlannerPlanBinding
import com.fensanix.moose.databinding.StubLineLegViewBinding
import com.fensanix.moose.databinding.StubWalkLegViewBinding
import com.google.android.flexbox.FlexboxLayout

import org.joda.time.DateTime
import org.joda.time.DurationFieldType
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.PeriodType

class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ListJourneyPlannerPlanBinding.bind(itemView)

    private val cardContainer: ConstraintLayout = binding.cardContainer
    private val departureTime: TextView = binding.planDepartureTime
    private val arrivalTime: TextView = binding.planArrivalTime
    private val suggestedFare: TextView = binding.suggestedFare
    private val fareDivider: View = binding.fareDivider
    private val duration: TextView = binding.planDuration
    private val cautionFuturePlan: TextView = binding.cautionFuturePlan
    private val legsContainer: FlexboxLayout = binding.legsSummaryContainer

    fun bind(
            plan: Plan,
            searchDate: DateTime,
            index: Int,
            total: Int,
            showFares: Boolean,
            click: () -> Unit
    ) {
        // Legs must be non-empty, as first() and last() throw on an empty list. The card spans
        // from the first leg's departure to the last leg's arrival.
        val departureDateTime = DateTime(plan.embeds.legs.first().departureDateTime)
        val arrivalDateTime = DateTime(plan.embeds.legs.last().arrivalDateTime)

        departureTime.text = DateConstants.TIME_FORMAT.print(departureDateTime)
        arrivalTime.text = DateConstants.TIME_FORMAT.print(arrivalDateTime)

        cautionFuturePlan.visibility = View.GONE
        val departureDate = departureDateTime.toLocalDate()
        // Only calendar dates are compared. The notice says tomorrow when the departure falls on
        // the day after the current date, and that check uses today rather than the search date.
        // Any other date is written out in absolute form.
        if (!departureDate.isEqual(searchDate.toLocalDate())) {
            cautionFuturePlan.visibility = View.VISIBLE

            if (departureDate == LocalDate.now().plusDays(1)) {
                cautionFuturePlan.text = str(locales.R.string.jp_this_journey_departs, str(R.string.jp_tomorrow))
            } else {
                cautionFuturePlan.text = str(locales.R.string.jp_this_journey_departs, departureDateTime.asDateDisplay(relative = false))
            }
        }

        // Holders are recycled, so leg views from a previously bound plan are cleared before new
        // ones are added.
        legsContainer.removeAllViews()

        // Checked on the unfiltered legs, so it is true only for a plan of exactly one walking
        // leg. Such a plan later gets a duration of at least one minute and no
        // services-and-walking part in the description.
        val singleWalk = plan.embeds.legs.size == 1 && plan.embeds.legs.first().mode == "walk"
        var totalWalkingTimeMinutes = 0

        val legs = plan.embeds.legs
                // Omit walking legs with zero duration
                .filter {
                    // Whole minutes are truncated, so a 45 second walk counts as 0 and is dropped,
                    // while a 60 second walk stays.
                    !(it.mode == "walk" && Interval(DateTime(it.departureDateTime), DateTime(it.arrivalDateTime)).toPeriod(PeriodType.minutes()).minutes == 0)
                }
        // Indexes refer to the filtered list, so the start and end icons follow the legs actually
        // shown. A leg that is neither a line nor a walk adds no view and gets no icons, but it
        // still takes an index.
        legs.forEachIndexed { index, leg ->
                    val legStart: ImageView?
                    val legEnd: ImageView?

                    if (leg.links.line != null) {
                        val legViewBinding = StubLineLegViewBinding.inflate(itemView.layoutInflater)
                        legViewBinding.roundel.showAlertIcon = false
                        legViewBinding.roundel.lines = arrayListOf(leg.links.line!!)
                        legStart = legViewBinding.start
                        legEnd = legViewBinding.end
                        legsContainer.addView(legViewBinding.root)
                    } else if (leg.mode == "walk") {
                        // Walk length is rounded up to whole minutes, with a floor of one: 2 min
                        // 10 s becomes 3, and exactly 4 min stays 4.
                        val walkPeriod = Interval(DateTime(leg.departureDateTime), DateTime(leg.arrivalDateTime)).toPeriod(PeriodType.forFields(arrayOf(DurationFieldType.minutes(), DurationFieldType.seconds())))
                        var totalMinutes = walkPeriod.minutes
                        if (walkPeriod.seconds > 0) {
                            totalMinutes++
                        }
                        if (totalMinutes == 0) {
                            totalMinutes = 1
                        }

                        val legViewBinding = StubWalkLegViewBinding.inflate(itemView.layoutInflater)
                        // Puts the number and the unit on separate lines by replacing the number
                        // followed by a space with the number followed by a line break.
                        legViewBinding.label.text = plu(R.plurals.duration_minute, totalMinutes, totalMinutes).replace("$totalMinutes ", "$totalMinutes\n").trim()
                        legStart = legViewBinding.start
                        legEnd = legViewBinding.end
                        legsContainer.addView(legViewBinding.root)

                        // Sums the rounded per-leg minutes, so the spoken walking total can exceed
                        // the real walking time by up to a minute per leg.
                        totalWalkingTimeMinutes += totalMinutes
                    } else {
                        legStart = null
                        legEnd = null
                    }

                    legStart?.setImageResource(if (index == 0) R.drawable.ic_jp_overview_start else R.drawable.ic_jp_overview_before)
                    legEnd?.setImageResource(if (index == legs.lastIndex) R.drawable.ic_jp_overview_end else R.drawable.ic_jp_overview_after)
                }

        // Calculate total journey time
        // Always show times, even those below 1 min, for single walk only journeys
        // i.e. in this scenario, total journey time is (and will only ever be) the length
        // of the single walking leg.
        var hoursText: String
        val minutesText: String

        // The time period type has no day field, so a journey longer than a day shows more than 24
        // hours. Leftover seconds round the minutes up, so 1 h 20 min 30 s gives hours 1 and
        // minutes 21.
        val journeyPeriod = Interval(departureDateTime, arrivalDateTime).toPeriod(PeriodType.time())
        val hours = journeyPeriod.hours
        var minutes = journeyPeriod.minutes
        if (journeyPeriod.seconds > 0) {
            minutes++
        }

        hoursText = if (hours > 0) {
            plu(R.plurals.duration_hour, hours, hours)
        } else {
            ""
        }

        // Zero minutes are omitted, so exactly 2 h shows only the hour text and a multi-leg
        // journey under a minute shows nothing. A single walk always shows at least one minute.
        if (minutes > 0 || singleWalk) {
            if (singleWalk && minutes == 0) {
                minutes = 1
            }

            if (hours > 0) {
                hoursText = hoursText.plus(" ")
            }

            minutesText = plu(R.plurals.duration_minute, minutes, minutes)
        } else {
            minutesText = ""
        }

        duration.text = hoursText.plus(minutesText)

        suggestedFare.text = plan.price?.fromHtml()
        // The fare text is set even when it is hidden. It shows only when the price is non-empty
        // and fares are enabled, and the divider follows the same visibility.
        suggestedFare.visibility = if (!plan.price.isNullOrEmpty() && showFares) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fareDivider.visibility = if (suggestedFare.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // No bottom padding on the card when the fare row is shown
        cardContainer.setPadding(
                cardContainer.paddingLeft,
                cardContainer.paddingTop,
                cardContainer.paddingRight,
                (if (suggestedFare.visibility == View.VISIBLE) 0f.dip(itemView.context) else R.dimen.space_large.dimen(itemView.context)).toInt()
        )

        itemView.setOnClickListener { click() }

        // Reads the texts set above, so it must stay after them. Line names are joined with
        // commas, and the fare is spoken only when it is visible.
        cardContainer.contentDescription = str(
                R.string.content_description_jp_option,
                index + 1,
                total,
                departureTime.text,
                arrivalTime.text,
                duration.text,
                if (!singleWalk) {
                    str(R.string.content_description_jp_services_and_walking, legs
                            .filter { it.links.line != null }
                            .map { it.links.line!! }
                            .joinToString(transform = { it.name }),
                            plu(R.plurals.duration_minute, totalWalkingTimeMinutes, totalWalkingTimeMinutes)
                    )
                } else {
                    ""
                },
                if (suggestedFare.visibility == View.VISIBLE) {
                    suggestedFare.text
                } else {
                    ""
                }
        )
    }
}
