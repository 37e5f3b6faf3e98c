/*
 * Injects the release repository and then builds a scrolling vertical list. A coroutine fetches
 * the unseen releases, adds one text view for each, and only after that updates the last-seen
 * mark.
 */
package com.fensanix.features.whatsnew.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fensanix.BaseOperatorApplication
import com.fensanix.R
import com.fensanix.features.whatsnew.api.helper.ReleaseRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Lists the release notes not seen yet, then marks them seen. */
class ReleasesActivity : AppCompatActivity() {
    @Inject
    lateinit var releaseRepository: ReleaseRepository

    /**
     * Injection happens before super.onCreate, so releaseRepository is set before the coroutine
     * below uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BaseOperatorApplication).appComponent.whatsNewComponent().inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.releases_title)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        // The work runs in lifecycleScope, so leaving the screen cancels it. If it is cancelled
        // before markSeen, the releases stay unseen and appear again next time.
        lifecycleScope.launch {
            val releases = releaseRepository.unseenReleases()
            // Releases arrive newest first, so the highest id is shown at the top.
            releases.forEach { list.addView(TextView(this@ReleasesActivity).apply { text = getString(R.string.releases_item, it.title, it.notes) }) }
            releaseRepository.markSeen(releases)
        }
    }
}
