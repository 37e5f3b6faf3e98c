/*
 * Shows one ticket by collecting the ticket view model's state while the activity is resumed and
 * moving the nav host between the activation, active and expired screens. Each emission first
 * records a widget tap, once per instance, then handles a heartbeat error by closing the screen,
 * and otherwise picks a target destination, pops stale screens and navigates with the intent
 * extras. Screen brightness is raised for an active ticket and reset for every other state and on
 * pause. The status bar colour captured in onCreate is restored for inactive, removed and expired
 * tickets, and onResume refreshes the heartbeat.
 */
package com.fensanix.features.tickets.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fensanix.features.tickets.di.TicketsUiModule
import com.fensanix.features.tickets.di.ticketsComponent
import com.fensanix.features.tickets.ui.viewmodel.TicketUiState
import com.fensanix.features.tickets.ui.viewmodel.TicketViewError
import com.fensanix.features.tickets.ui.viewmodel.TicketViewModel
import com.fensanix.framework.di.StateViewModelFactory
import com.fensanix.framework.frameworkComponent
import com.fensanix.framework.ui.BaseActivity
import com.fensanix.framework.util.ViewBindingPropertyDelegate
import com.fensanix.framework.util.launchTop
import com.fensanix.puffin.R
import com.fensanix.puffin.databinding.ActivityTicketDetailsBinding
import com.fensanix.puffin.util.PuffinTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TicketDetailsActivity : BaseActivity() {
    /**
     * Intent extra keys; only EXTRA_FROM_WIDGET is read here, while the whole extras bundle goes
     * to the view model factory and to every navigated destination.
     */
    companion object {
        const val EXTRA_TICKET_ID = "ticket.id"
        const val EXTRA_ACTIVATE = "activate"
        const val EXTRA_FROM_WIDGET = "from_widget"
    }

    @Inject
    internal lateinit var viewModelFactory: TicketViewModel.Factory

    override val injector: (Context) -> Unit = {
        ticketsComponent().inject(this)
    }

    override val binding: ActivityTicketDetailsBinding by ViewBindingPropertyDelegate(ActivityTicketDetailsBinding::bind)

    /**
     * Built lazily on first access, which must follow injection because reading the lateinit
     * factory before then throws.
     */
    private val viewModel: TicketViewModel by viewModels {
        StateViewModelFactory(viewModelFactory, this, intent.extras)
    }

    /**
     * -1 means no colour has been captured yet, and setStatus does nothing while it holds that
     * value.
     */
    private var defaultStatusColour = -1

    private var fromWidget = false

    /**
     * Keeps the widget tap event to one send per activity instance, made on the first state
     * emission.
     */
    private var analyticSent = false

    init {
        suppressNfc = true
    }

    override fun bindArguments(args: Bundle?) {
        super.bindArguments(args)
        // Stays false when there are no arguments or the extra is absent.
        fromWidget = args != null && args.getBoolean(EXTRA_FROM_WIDGET)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured before any state handling changes the status bar, so setStatus can put this
        // colour back.
        defaultStatusColour = window.statusBarColor
        // Applied only when the component returns a pair, whose first value is passed as the flags
        // and whose second as the mask.
        ticketsComponent().securityFlags()?.let {
           window.setFlags(it.first, it.second)
        }

        displayUp = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshHeartbeat()
    }

    override fun bindVm() {
        // Emissions are handled only while RESUMED, so nothing navigates or changes brightness
        // while the activity is paused.
        viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).onEach { state ->
            if (!analyticSent && fromWidget) {
                PuffinTracker.tappedTicketWidget(this, state.ticketId)
                analyticSent = true
            }

            // A heartbeat error closes the screen whatever the ticket state; the ticketing intent
            // is launched only if a TicketsUiModule is registered and returns one.
            if (state.error is TicketViewError.HeartbeatError) {
                frameworkComponent().uiModules()
                        .filterIsInstance<TicketsUiModule>()
                        .firstOrNull()?.let { module ->
                    module.createTicketingIntent(this)?.launchTop(this)
                }

                finish()
                return@onEach
            }

            // Null before the graph has a destination, so every comparison below fails and
            // navigation goes ahead.
            val destinationId = navHostFragment.navController.currentDestination?.id
            if (destinationId == R.id.expiredTicketFragment) {
                // stay on the expired ticket screen once it is shown
                return@onEach
            }

            val ticketState = state.ticketState
            // -1 marks the case where the current screen is already right and no navigate call
            // should happen.
            val targetDestinationId = when (ticketState) {
                is TicketUiState.Active -> {
                    if (!ticketState.ticket.isAvailable) {
                        // ticket is no longer available, close the screen
                        finish()
                        return@onEach
                    }
                    setBrightness()
                    if (destinationId != R.id.activeTicketFragment) {
                        PuffinTracker.selectedActiveTicket(this, ticketState.ticket)
                        // Popping the activation screen inclusively keeps Back from returning to
                        // it once the ticket is active.
                        navHostFragment.navController.popBackStack(R.id.ticketActivationFragment, true)
                        R.id.activeTicketFragment
                    } else {
                        // we are already in activeTicketFragment
                        -1
                    }
                }

                is TicketUiState.Removed -> {
                    setStatus()
                    setBrightness(false)

                    if (destinationId != R.id.expiredTicketFragment) {
                        // Both earlier screens are popped so that Back from the expired screen
                        // cannot show a stale active or activation screen.
                        navHostFragment.navController.popBackStack(R.id.activeTicketFragment, true)
                        navHostFragment.navController.popBackStack(R.id.ticketActivationFragment, true)

                        R.id.expiredTicketFragment
                    } else {
                        // we are already in expiredTicketFragment
                        -1
                    }
                }

                is TicketUiState.Inactive -> {
                    setStatus()
                    setBrightness(false)
                    // Runs on every Inactive emission; if activation is already shown, the check
                    // below skips navigate but this event is still sent.
                    PuffinTracker.selectedInactiveTicket(this, ticketState.ticket)
                    R.id.ticketActivationFragment
                }

                is TicketUiState.Expired -> {
                    setStatus()
                    setBrightness(false)
                    if (destinationId != R.id.expiredTicketFragment) {
                        PuffinTracker.selectedInactiveTicket(this, ticketState.ticket)
                        navHostFragment.navController.popBackStack(R.id.activeTicketFragment, true)
                        navHostFragment.navController.popBackStack(R.id.ticketActivationFragment, true)

                        R.id.expiredTicketFragment
                    } else {
                        // we are already in expiredTicketFragment
                        -1
                    }
                }

                else -> R.id.ticketActivationFragment
            }

            // For example, on activeTicketFragment an Active state yields -1 and nothing happens,
            // while a Removed state pops the stack and navigates to expiredTicketFragment.
            if (destinationId != targetDestinationId && targetDestinationId != -1) {
                navHostFragment.navController.navigate(targetDestinationId, intent.extras)
            }
        }.launchIn(lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // Stops the raised brightness outliving the screen; the next Active emission after
        // resuming raises it again.
        setBrightness(false)
    }

    private fun setStatus() {
        if (defaultStatusColour != -1) {
            // The translucent flag is cleared and system bar backgrounds are enabled so that the
            // statusBarColor assignment takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = defaultStatusColour
        }
    }

    private fun setBrightness(full: Boolean = true) {
        val layoutParams = window.attributes
        // 0.75 on the window's 0 to 1 scale; BRIGHTNESS_OVERRIDE_NONE hands control back to the
        // system setting, and reassigning attributes applies the change.
        layoutParams.screenBrightness = if (full) 0.75f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = layoutParams
    }
}
