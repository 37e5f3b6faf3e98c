/*
 * bindLine1 installs a global MooseComponent whose config sets the operatorNames feature. It then
 * gives FavouritesAdapter one line, binds position 0, and returns the row binding. The adapter's
 * tap and delete listeners append to `events`, so a test can check which callbacks fired and in
 * what order.
 */
package com.fensanix.features.favourites

import android.view.View
import android.widget.FrameLayout
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.di.ConfigComponent
import com.fensanix.di.AppApiModule
import com.fensanix.features.favourites.ui.adapter.FavouritesAdapter
import com.fensanix.moose.databinding.ListFavouriteTimetableBinding
import com.fensanix.moose.di.MooseComponent
import data.mock.LinesMock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavouriteTimetableViewHolderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    private fun bindLine1(operatorNames: Boolean): ListFavouriteTimetableBinding {
        val config = object : ConfigComponent(app, "http://localhost/") {
            override fun features() = mapOf(ConfigFeatureKey.operatorNames to operatorNames)
        }
        MooseComponent.instance = MooseComponent(app, config, AppApiModule())
        val line = LinesMock.LINE_1.let { it.copy(links = it.links.copy(lines = arrayListOf(LinesMock.LINE_2))) }
        val adapter = FavouritesAdapter().apply {
            // The listeners are set before `lines`, so they are already in place when the row is
            // bound. Each one records the line's id.
            lineSelectedListener = { _, l -> events += "tap ${l.id}" }
            onDeleteListener = { _, l -> events += "delete ${l.id}" }
            lines = listOf(line)
        }
        // A FrameLayout acts as the parent for inflation, and binding position 0 fills the holder
        // with the single line.
        val holder = adapter.createViewHolder(FrameLayout(app), 0)
        adapter.bindViewHolder(holder, 0)
        return ListFavouriteTimetableBinding.bind(holder.itemView)
    }

    @Test
    fun bindsLineAndReportsTapAndDelete() {
        val binding = bindLine1(operatorNames = false)
        assertEquals("Bus Line 1 / Bus Line 2", binding.lineTitle.text.toString())
        assertEquals("via place, town, city", binding.lineDetail.text.toString())
        assertEquals("from Origin to Destination", binding.lineDescription.text.toString())
        // With operatorNames off, the operator label is hidden.
        assertEquals(View.GONE, binding.lineOperator.visibility)

        binding.root.performClick()
        binding.deleteButton.performClick()
        // The order of events must match the order of the clicks.
        assertEquals(listOf("tap service-1", "delete service-1"), events)
    }

    @Test
    fun showsOperatorOnlyWithSwitchOn() {
        val binding = bindLine1(operatorNames = true)
        assertEquals(View.VISIBLE, binding.lineOperator.visibility)
        // With the switch on, the label shows the line's operator name.
        assertEquals("Operator", binding.lineOperator.text.toString())
    }
}
