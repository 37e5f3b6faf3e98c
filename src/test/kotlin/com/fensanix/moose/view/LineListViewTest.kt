/*
 * Checks that LineListView creates one LineTextView chip per line, showing the line's name and
 * text colour. It also checks that setting rowsVisible to rowCount keeps all four chips, while an
 * empty list leaves no children.
 */
package com.fensanix.moose.view

import android.app.Activity
import android.graphics.Color
import data.mock.LinesMock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LineListViewTest {
    @Test
    fun showsOneChipPerLine() {
        val view = LineListView(RuntimeEnvironment.getApplication())
        // The chips are read right after assignment with no idling, so this test relies on them
        // being created as soon as `lines` is set.
        view.lines = LinesMock.API_LINES.lines

        val chips = (0 until view.childCount).map { view.getChildAt(it) as LineTextView }
        assertEquals(LinesMock.API_LINES.lines.map { it.name }, chips.map { it.text.toString() })
        // LINE_1 has black text; LINE_4 has no colours and falls back to white.
        assertEquals(Color.BLACK, chips[0].currentTextColor)
        assertEquals(Color.WHITE, chips[3].currentTextColor)
    }

    @Test
    fun rowsVisibleKeepsEveryChipWhenNoRowIsBeyondIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LineListView(activity)
        activity.setContentView(view)
        view.lines = LinesMock.API_LINES.lines
        // Idling after each change lets posted work run before rowCount or the children are read.
        ShadowLooper.idleMainLooper()

        view.rowsVisible = view.rowCount
        ShadowLooper.idleMainLooper()
        // All four mock lines still have a chip.
        assertEquals(4, view.childCount)

        // An empty list has no rows at all.
        view.lines = ArrayList()
        ShadowLooper.idleMainLooper()
        // With no lines, asking for one visible row still leaves zero children.
        view.rowsVisible = 1
        ShadowLooper.idleMainLooper()
        assertEquals(0, view.childCount)
    }
}
