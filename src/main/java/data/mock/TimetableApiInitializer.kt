package data.mock

import com.fensanix.api.features.network.lines.Timetable

/** The timetable of LINE_1 and LINE_2 with its 26 journeys. */
internal object TimetableApiInitializer : () -> Timetable {
    override fun invoke(): Timetable = Timetable(
        embeds = LinesMock.TIMETABLE_1_EMBEDS,
        links = LinesMock.TIMETABLE_1_LINKS
    )
}
