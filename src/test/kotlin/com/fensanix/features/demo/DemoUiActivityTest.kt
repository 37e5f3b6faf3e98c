/*
 * Launches DemoUiActivity and checks that its binding root is the content view. It also uses
 * reflection to check that every public field of the binding class is a View in that same
 * hierarchy.
 */
package com.fensanix.features.demo

import android.view.View
import android.view.ViewGroup
import com.fensanix.databinding.ActivityDemoUiBinding
import com.fensanix.features.demo.ui.activity.DemoUiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemoUiActivityTest {
    @Test
    fun showsTheDemoScreenWithAllViewsBound() {
        val activity = Robolectric.buildActivity(DemoUiActivity::class.java).setup().get()
        val binding = activity.binding
        assertSame(binding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Each public field of the binding class is read reflectively and cast to View. Adding or
        // removing an id in the layout changes the expected count of 38.
        val views = ActivityDemoUiBinding::class.java.fields.map { it.get(binding) as View }
        assertEquals(38, views.size)
        assertEquals(38, views.count { it.rootView === binding.root.rootView })
    }
}
