/*
 * Tests two screens. The first is the journey-planner results list, built by SearchResultsAdapter
 * inside a RecyclerView that is laid out by hand. The second is the timetable screen, filled by
 * TimetableTableStatePresenter and TimetableToolbarPresenter into inflated bindings. Helpers build
 * Plans from (start, minutes) pairs, install a global MooseComponent whose config turns the fares
 * feature on or off, and present timetable view states into one shared binding and adapter. Every
 * item click from the results adapter is appended to `clicks`, so tests can check its type and
 * order.
 */
package com.fensanix.features

import android.app.Activity
import android.view.View.*
import android.widget.*
import androidx.recyclerview.widget.*
import com.fensanix.api.features.common.*
import com.fensanix.api.features.network.journeyplanner.*
import com.fensanix.api.features.network.stops.StopRestriction
import com.fensanix.api.features.network.stops.StopRestriction.*
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.di.ConfigComponent
import com.fensanix.di.AppApiModule
import com.fensanix.features.journeyplanner.ui.adapter.SearchResultsAdapter
import com.fensanix.features.journeyplanner.ui.adapter.SearchResultsAdapter.ItemWrapper.*
import com.fensanix.features.timetables.api.*
import com.fensanix.features.timetables.ui.adapter.TableAdapter
import com.fensanix.features.timetables.ui.view.presenter.*
import com.fensanix.features.timetables.ui.viewmodel.TimetableViewState
import com.fensanix.moose.databinding.*
import com.fensanix.moose.di.MooseComponent
import com.squareup.picasso.PicassoProvider
import data.mock.DisruptionsMock.LINE_1_DISRUPTION
import data.mock.LinesMock.API_TIMETABLE
import data.mock.LinesMock.DIRECTION_OUTBOUND
import data.mock.LinesMock.LINE_1
import org.joda.time.DateTime
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimetableAndJourneyPlannerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val at = DateTime.now().withTime(9, 0, 0, 0)
    private val clicks = mutableListOf<Any>()

    /**
     * Each pair becomes one Leg running from its start to start plus minutes. A 30-minute leg is
     * "bus" and links LINE_1; any other length is "walk" with no line. For example, 09:10 to 30
     * gives a 09:10–09:40 bus leg.
     */
    private fun plan(price: String?, vararg legs: Pair<DateTime, Int>) = Plan(PlanEmbeds(ArrayList(legs.map { (from, min) ->
        Leg(from.toString(), from.plusMinutes(min).toString(), if (min == 30) "bus" else "walk", LegLinks(LINE_1.takeIf { min == 30 }))
    })), price)

    /**
     * The global MooseComponent is replaced before the adapter is created, so the fares flag given
     * here is the one the bound rows see.
     */
    private fun show(fares: Boolean, vararg plans: Plan) = RecyclerView(app).apply {
        MooseComponent.instance = MooseComponent(app, object : ConfigComponent(app, "http://localhost/") {
            override fun features() = mapOf(ConfigFeatureKey.journeyPlannerFares to fares) }, AppApiModule())
        layoutManager = LinearLayoutManager(app)
        adapter = SearchResultsAdapter().apply { onItemClick = { clicks += it }; setItems(plans.toList(), at, Link("/e"), Link("/l")) }
        // A manual layout pass with no window measures the list and creates its children, so
        // getChildAt works right away.
        layout(0, 0, 1080, 4000)
    }

    /**
     * Child 0 is the "earlier" action row, so the first plan is at row 1.
     */
    private fun RecyclerView.plan(row: Int) = ListJourneyPlannerPlanBinding.bind(getChildAt(row))

    @Test
    fun plansBetweenActionRows() {
        // Legs 09:10+30 and 09:40+5 end at 09:45, so the duration is 35 mins. With fares off, the
        // fare stays GONE even though a price is set.
        val list = show(false, plan("£2.50", at.plusMinutes(10) to 30, at.plusMinutes(40) to 5))
        with(list.plan(1)) {
            assertEquals(listOf("09:10", "09:45", "35 mins"), listOf(planDepartureTime, planArrivalTime, planDuration).map { it.text.toString() })
            assertEquals(GONE, suggestedFare.visibility)
        }
        // With one plan, children 0 and 2 are the action rows on either side of it, and they
        // report ActionEarlier and ActionLater.
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        assertTrue(clicks[0] is ActionEarlier && clicks[1] is ActionLater)
    }

    @Test
    fun cautionShortWalkAndFare() {
        // The first plan departs two days ahead and gets the caution text. The second is a
        // zero-minute walk, and the assertion below shows it listed as "1 min". With fares on, its
        // fare is visible.
        val list = show(true, plan(null, at.plusDays(2) to 30), plan("£1.00", at to 0))
        assertTrue(list.plan(1).cautionFuturePlan.text.startsWith("This journey departs "))
        assertEquals("1 min", list.plan(2).planDuration.text.toString())
        assertEquals(VISIBLE, list.plan(2).suggestedFare.visibility)
    }

    /**
     * These fields are created again for each test, and every present() call in a test writes into
     * the same binding and adapter.
     */
    private val table = FragmentTimetableBinding.inflate(activity.layoutInflater)
    private val adapter = TableAdapter()

    /**
     * Builds a dataset with one line header row and one time row that carries the given stop
     * restriction.
     */
    private fun rows(r: StopRestriction) = TableDataset(listOf(listOf(Cell.LineCell(LINE_1)), listOf(Cell.TimeCell(DateTime.now(), r))))
    /**
     * The baseline state has a pickUpOnly time and LINE_1_DISRUPTION, which is active at this
     * point.
     */
    private val state = TimetableViewState(DIRECTION_OUTBOUND, DateTime.now(), false, API_TIMETABLE.embeds.journeys, rows(pickUpOnly), LINE_1, listOf(LINE_1_DISRUPTION))
    private fun present(s: TimetableViewState) = TimetableTableStatePresenter()(table, s, adapter, true, false)
    /**
     * Binds adapter position 0 into a fresh holder and returns its first child, the line header
     * text.
     */
    private fun header() = adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 0) }.row.getChildAt(0) as TextView

    @Test
    fun table() {
        present(state)
        assertEquals("To Destination out", table.settingsDirection.text.toString())
        assertEquals(listOf(GONE, VISIBLE, VISIBLE), listOf(table.progressBar, table.timetable, table.restrictionInfoFab.root).map { it.visibility })
        // The warning sign comes before the line name only while a disruption is active.
        assertEquals("⚠ Bus Line 1", header().text.toString())

        // apply changes the shared LINE_1_DISRUPTION object itself, giving it a single period that
        // ended in 2020, so it now counts as expired.
        val expired = LINE_1_DISRUPTION.apply { activePeriods = arrayListOf(DateRange(null, "2020-01-01T00:00:00Z", null)) }
        // With an expired disruption the header drops the warning sign. With pickUpAndSetDown the
        // restriction info button is hidden.
        present(state.copy(dataset = rows(pickUpAndSetDown), disruptions = listOf(expired)))
        assertEquals("Bus Line 1", header().text.toString())
        assertEquals(GONE, table.restrictionInfoFab.root.visibility)
        // An empty timetable shows the empty-view message with the line name filled in.
        present(state.copy(timetable = emptyList()))
        assertEquals("No timetable is available for Bus Line 1", table.emptyView.text.toString())
        // While loading, the timetable is hidden.
        present(state.copy(isLoading = true))
        assertEquals(GONE, table.timetable.visibility)
    }

    @Test
    fun toolbar() {
        // Registers Picasso's initialising provider so the toolbar presenter can load images under
        // Robolectric.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val bar = IncludeLineToolbarBinding.inflate(activity.layoutInflater)
        // The final false leaves the line as not a favourite, hence the "Add to favourites"
        // description.
        TimetableToolbarPresenter()(bar, LINE_1, listOf(LINE_1_DISRUPTION), false)
        assertEquals("Bus Line 1", bar.timetableLineTitle.text.toString())
        assertEquals("Add to favourites", bar.timetableFavourite.contentDescription)
        bar.alertIcon.performClick()
        // Tapping the alert icon starts an activity whose "extra_disruption" holds the
        // disruption's id.
        assertEquals("disruption-2", shadowOf(activity).nextStartedActivity.getStringExtra("extra_disruption"))
        TimetableToolbarPresenter()(bar, LINE_1, emptyList(), true)
        assertEquals("Remove from favourites", bar.timetableFavourite.contentDescription)
    }
}
