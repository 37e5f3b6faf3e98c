/*
 * Runs once on launch. It asks the server for the operator and stores its id and name in
 * preferences when the call succeeds. If there are unseen releases it opens the release notes
 * screen, then it finishes. Its three dependencies come from the application's component.
 */
package com.fensanix

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.api.service.OperatorApiService
import com.fensanix.features.whatsnew.api.helper.ReleaseRepository
import com.fensanix.features.whatsnew.ui.activity.ReleasesActivity
import com.fensanix.mapping.api.preference.OperatorPreferences

import javax.inject.Inject

import kotlinx.coroutines.launch

/** Launcher: keeps the operator, shows release notes not seen yet, then finishes. */
class LaunchActivity : AppCompatActivity() {
    @Inject
    lateinit var releaseRepository: ReleaseRepository

    @Inject
    lateinit var operatorApi: OperatorApiService

    @Inject
    lateinit var operatorPreferences: OperatorPreferences

    /**
     * Injection happens first so the fields are set before the coroutine below uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BaseOperatorApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The coroutine is tied to the activity's lifecycle and is cancelled if the activity is
        // destroyed first. Only a Success with a body updates the stored operator; an ApiError or
        // NetworkError leaves both values as they were.
        lifecycleScope.launch {
            (operatorApi.operator() as? NetworkResponse.Success)?.body?.let {
                operatorPreferences.operatorId = it.id
                operatorPreferences.operatorName = it.name
            }
            if (releaseRepository.hasUnseenReleases()) {
                startActivity(Intent(this@LaunchActivity, ReleasesActivity::class.java))
            }
            // Reached whether or not the releases screen was started, so this activity closes
            // after its work in both cases.
            finish()
        }
    }
}
