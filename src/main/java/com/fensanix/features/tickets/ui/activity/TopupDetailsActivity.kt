/*
 * Shows a top-up's details through a TopupViewModel created from the intent extras, with the up
 * button enabled. Results from activities started here drive it: a "refresh" extra reloads the
 * view model, and a true "verified" extra queues a success snackbar. The state flow is collected
 * while the lifecycle is at least STARTED, but no per-state handling happens here.
 */
package com.fensanix.features.tickets.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fensanix.features.tickets.di.ticketsComponent
import com.fensanix.features.tickets.ui.viewmodel.TopupViewModel
import com.fensanix.framework.di.StateViewModelFactory
import com.fensanix.framework.ui.BaseActivity
import com.fensanix.framework.util.SnackbarUtils
import com.fensanix.framework.util.ViewBindingPropertyDelegate
import com.fensanix.locales.str
import com.fensanix.puffin.databinding.ActivityTopupDetailsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class TopupDetailsActivity : BaseActivity() {
    @Inject
    internal lateinit var viewModelFactory: TopupViewModel.Factory

    override val binding: ActivityTopupDetailsBinding by ViewBindingPropertyDelegate(ActivityTopupDetailsBinding::bind)

    override val injector: (Context) -> Unit = {
        ticketsComponent().inject(this)
    }

    private val viewModel: TopupViewModel by viewModels {
        StateViewModelFactory(viewModelFactory, this, intent.extras)
    }

    override fun bindUi() {
        super.bindUi()
        displayUp = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the key's presence is checked, so any value triggers a reload; removing it from
        // this activity's own intent keeps it out of the extras copied into saved state.
        if (data?.hasExtra("refresh") == true) {
            intent.removeExtra("refresh")
            viewModel.reload()
        }
        if (data?.getBooleanExtra("verified", false) == true) {
            intent.removeExtra("verified")
            SnackbarUtils.queueSnackbar(snackbar, str(locales.R.string.verification_verified), SnackbarUtils.Style.Success)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Every launch extra is copied into the saved state bundle before the framework writes its
        // own entries.
        intent.extras?.let { outState.putAll(it) }
        super.onSaveInstanceState(outState)
    }

    override fun bindVm() {
        viewModel.state.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)
    }
}
