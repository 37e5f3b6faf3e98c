/*
 * Shows one disruption by filling the content area with the detail fragment and handing it the id
 * from the launching intent.
 */
package com.fensanix.moose.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.fensanix.features.disruptions.ui.fragment.DisruptionDetailFragment

/** Hosts DisruptionDetailFragment for the alert id in "extra_disruption". */
class DisruptionDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DisruptionDetailFragment().apply {
                    // If the intent has no extra, a null value is stored under the same key.
                    arguments = bundleOf("extra_disruption" to intent.getStringExtra("extra_disruption"))
                })
                .commit()
        }
    }
}
