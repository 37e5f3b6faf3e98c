/*
 * Provides mock network lines, directions and timetable data through getters, so every read
 * returns new objects that callers may mutate. LINE_1 through LINE_4 differ in colours, name
 * length and the links they carry. TIMETABLE_1_EMBEDS combines LINE_1 and LINE_2 with six
 * waypoints and 26 generated journeys whose stop visits point back at those waypoints by href.
 * timetableJourney derives each journey's times from an hour offset and the waypoint numbers.
 */
package data.mock

import com.fensanix.api.features.common.Colours
import com.fensanix.api.features.common.Link
import com.fensanix.api.features.network.linejourney.Journey
import com.fensanix.api.features.network.linejourney.JourneyEmbeds
import com.fensanix.api.features.network.linejourney.JourneyLinks
import com.fensanix.api.features.network.lines.DirectionObject
import com.fensanix.api.features.network.lines.DirectionObjectLinks
import com.fensanix.api.features.network.lines.Line
import com.fensanix.api.features.network.lines.LineEmbeds
import com.fensanix.api.features.network.lines.LineLinks
import com.fensanix.api.features.network.lines.LineOperator
import com.fensanix.api.features.network.lines.LinesApiEmbeds
import com.fensanix.api.features.network.lines.Timetable
import com.fensanix.api.features.network.lines.TimetableEmbeds
import com.fensanix.api.features.network.lines.TimetableLink
import com.fensanix.api.features.network.lines.TimetableLinks
import com.fensanix.api.features.network.lines.Waypoint
import com.fensanix.api.features.network.lines.WaypointLinks
import com.fensanix.api.features.network.stops.StopRestriction
import com.fensanix.api.features.network.stops.StopVisit
import com.fensanix.api.features.network.stops.StopVisitLinks
import com.fensanix.framework.util.asDateTime
import data.mock.provider.LinesMockProvider

object LinesMock : LinesMockProvider {

    /**
     * The only line with every link (self, an outbound timetable link, vehicles and shapes);
     * TIMETABLE_1_LINKS builds its href template from this line's operator and id.
     */
    val LINE_1 : Line
        get()  = Line(
        id = "service-1",
        name = "Bus Line 1",
        description = "from Origin to Destination",
        via = "via place, town, city",
        colours = Colours(
            background = "#DE4D86",
            primaryText = "#000000"
        ),
        embeds = LineEmbeds(
            operator = LineOperator(
                id = "mock-operator",
                topology = "mock-operator",
                name = "Operator"
            )
        ),
        links = LineLinks(
            self = Link("/network/operators/mock-operator/lines/service-1"),
            timetable = TimetableLink(
                "/network/operators/mock-operator/lines/service-1/timetables",
                "outbound"
            ),
            vehicles = Link("/network/operators/mock-operator/lines/service-1/vehicles"),
            shapes = Link("/network/operators/mock-operator/lines/service-1/shapes")
        )
    )

    /**
     * Has self and shapes links but no timetable or vehicles link, with white text on a dark
     * background.
     */
    val LINE_2 : Line
        get()  = Line(
        id = "service-2",
        name = "Bus Line 2",
        description = "from Origin to Destination",
        via = "via place, town, city",
        colours = Colours(
            background = "#373b3e",
            primaryText = "#ffffff"
        ),
        embeds = LineEmbeds(
            operator = LineOperator(
                id = "mock-operator",
                topology = "mock-operator",
                name = "Operator"
            )
        ),
        links = LineLinks(
            self = Link("/network/operators/mock-operator/lines/service-2"),
            shapes = Link("/network/operators/mock-operator/lines/service-2/shapes")
        )
    )

    /**
     * Has a long name and only a self link.
     */
    val LINE_3 : Line
        get()  = Line(
        id = "service-3",
        name = "Very long named Bus Line 3",
        description = "from Origin to Destination",
        via = "via place, town, city",
        colours = Colours(
            background = "#84E6F8",
            primaryText = "#000000"
        ),
        embeds = LineEmbeds(
            operator = LineOperator(
                id = "mock-operator",
                topology = "mock-operator",
                name = "Operator"
            )
        ),
        links = LineLinks(
            self = Link("/network/operators/mock-operator/lines/service-3"),
        )
    )

    /**
     * No colours argument is passed, so Line's default for colours applies; only a self link is
     * given.
     */
    val LINE_4 : Line
        get()  = Line(
        id = "service-4",
        name = "Unbranded Line",
        description = "from Origin to Destination",
        via = "via place, town, city",
        embeds = LineEmbeds(
            operator = LineOperator(
                id = "mock-operator",
                topology = "mock-operator",
                name = "Operator"
            )
        ),
        links = LineLinks(
            self = Link("/network/operators/mock-operator/lines/service-4"),
        )
    )

    /**
     * Its id "outbound" matches the direction given in LINE_1's timetable link.
     */
    val DIRECTION_OUTBOUND : DirectionObject
        get() = DirectionObject(
        id = "outbound",
        departureTime = "Origin out",
        arrivalTime = "Destination out",
        serviceText = arrayListOf(
            "Place 1",
            "Place 2",
            "Place 3",
            "Place 4"
        ),
        links = DirectionObjectLinks(self = Link("/network/directions/outbound"))
    )

    /**
     * Appears in TIMETABLE_1_LINKS next to the outbound direction but in neither embeds object.
     */
    val DIRECTION_INBOUND : DirectionObject
        get() = DirectionObject(
        id = "inbound",
        departureTime = "Origin in",
        arrivalTime = "Destination in",
        serviceText = arrayListOf(
            "Place 5",
            "Place 6",
            "Place 7",
            "Place 8"
        ),
        links = DirectionObjectLinks(self = Link("/network/directions/inbound"))
    )

    /**
     * Waypoint self hrefs run in order from timetable:waypoint:0 to timetable:waypoint:5, and the
     * journeys below reuse these hrefs for their visits; waypoints 2 and 4 are marked as not
     * service stops.
     */
    val TIMETABLE_1_EMBEDS : TimetableEmbeds
        get() = TimetableEmbeds(
        arrayListOf(LINE_1, LINE_2),
        DIRECTION_OUTBOUND,
        arrayListOf(
            Waypoint(
                isServiceStop = true,
                links = WaypointLinks(
                    self = Link("timetable:waypoint:0"),
                    stop = StopsMock.STOP_1
                )
            ),
            Waypoint(
                isServiceStop = true,
                links = WaypointLinks(
                    self = Link("timetable:waypoint:1"),
                    stop = StopsMock.STOP_2
                )
            ),
            Waypoint(
                isServiceStop = false,
                links = WaypointLinks(
                    self = Link("timetable:waypoint:2"),
                    stop = StopsMock.STOP_3
                )
            ),
            Waypoint(
                isServiceStop = true,
                links = WaypointLinks(
                    self = Link("timetable:waypoint:3"),
                    stop = StopsMock.STOP_4
                )
            ),
            Waypoint(
                isServiceStop = false,
                links = WaypointLinks(
                    self = Link("timetable:waypoint:4"),
                    stop = StopsMock.STOP_5
                )
            ),
            Waypoint(
                isServiceStop = true,
                links = WaypointLinks(
                    self = Link("timetable:waypoint:5"),
                    stop = StopsMock.STOP_6
                )
            )
        ),
        arrayListOf<Journey>().apply {
            for (i in 0 until 13) {
                // Line 1 calls at every waypoint; its first stop is pick-up only
                add(timetableJourney(i, listOf(0, 1, 2, 3, 4, 5), LINE_1).apply {
                    // timetableJourney always passes a JourneyEmbeds, so the !! holds here;
                    // visits[0] is waypoint 0.
                    embeds!!.visits[0]._restriction = StopRestriction.pickUpOnly
                })
                // Line 2 skips waypoints 2 and 4; its second stop is set-down only
                add(timetableJourney(i, listOf(0, 1, 3, 5), LINE_2).apply {
                    // Index 1 is a position in visits, not a waypoint number; with waypoints 0, 1,
                    // 3, 5 it is waypoint 1.
                    embeds!!.visits[1]._restriction = StopRestriction.setDownOnly
                })
            }
        }
    )

    /**
     * Has the same lines and direction as TIMETABLE_1_EMBEDS but no waypoints or journeys, so
     * those come from TimetableEmbeds' defaults.
     */
    val TIMETABLE_2_EMBEDS : TimetableEmbeds
        get() = TimetableEmbeds(
        arrayListOf(LINE_1, LINE_2),
        DIRECTION_OUTBOUND
    )

    /**
     * With LINE_1's operator id and its own id, the href becomes
     * /network/operators/mock-operator/lines/service-1/timetables{?direction,date}, a URI template
     * with direction and date query variables, hence templated = true.
     */
    val TIMETABLE_1_LINKS : TimetableLinks
        get() = TimetableLinks(
        arrayListOf(LINE_1, LINE_2),
        arrayListOf(DIRECTION_OUTBOUND, DIRECTION_INBOUND),
        Link(
            href = "/network/operators/${LINE_1.embeds.operator?.id}/lines/${LINE_1.id}/timetables{?direction,date}",
            templated = true
        )
    )

    /**
     * Builds one journey for line, with one visit for each entry in waypoints in list order, each
     * timed within hour offset on 2022-01-01 UTC.
     */
    private fun timetableJourney(offset : Int, waypoints : List<Int>, line: Line) : Journey {
        val visits : ArrayList<StopVisit> = arrayListOf()
        // Offset becomes the two-digit hour, so 7 gives "07"; it must stay within 0 to 23 to form
        // a valid hour, and the loop passes 0 to 12.
        val hourFmt = offset.toString().padStart(2, '0')

        // The minute is (waypoint * 10) % 60, so waypoint 3 at offset 4 gives
        // 2022-01-01T04:30:00Z; a waypoint of 6 would wrap back to minute 00.
        visits.addAll(waypoints.mapIndexed { index, i ->

            val minuteFmt = ((i*10)%60).toString().padStart(2, '0')
            val isFirst = index == 0
            val isLast = index == waypoints.size - 1

            // The first visit gets no arrival and the last gets no departure, while visits in
            // between arrive and depart at the same instant; the href ties each visit to the
            // waypoint with the same number in TIMETABLE_1_EMBEDS.
            StopVisit(
                arrivalTime = if (isFirst) null else "2022-01-01T${hourFmt}:${minuteFmt}:00Z".asDateTime(),
                departureTime = if (isLast) null else "2022-01-01T${hourFmt}:${minuteFmt}:00Z".asDateTime(),
                links = StopVisitLinks(
                    self = Link(
                        href = "timetable:waypoint:$i"
                    )
                )
            )

        })

        // The line link is the Line passed in, and callers read the getter on each call, so each
        // journey holds its own Line object.
        return Journey(
            embeds = JourneyEmbeds(visits),
            links = JourneyLinks(
                line = line
            )
        )

    }

    /**
     * Built once, on first read, by TimetableApiInitializer and shared by later reads, unlike the
     * getter properties above.
     */
    override val API_TIMETABLE : Timetable by lazy(TimetableApiInitializer)

    /**
     * Built the same once-only lazy way, by LinesApiInitializer.
     */
    override val API_LINES : LinesApiEmbeds by lazy(LinesApiInitializer)

}
