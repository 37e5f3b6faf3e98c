/*
 * A hand-built container for the ticket screens. Each component lazily creates one
 * TicketsDatabaseSource and one HeartbeatRepository and passes them to the view model factories of
 * the ticket and top-up activities. The static instance must be assigned before ticketsComponent
 * or any inject call is used, because reading an unassigned lateinit throws.
 */
package com.fensanix.features.tickets.di

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.fensanix.api.preference.HeartbeatPreferences
import com.fensanix.api.repository.HeartbeatRepository
import com.fensanix.config.di.ConfigComponent
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import com.fensanix.features.tickets.ui.activity.TicketDetailsActivity
import com.fensanix.features.tickets.ui.activity.TopupDetailsActivity
import com.fensanix.features.tickets.ui.viewmodel.TicketViewModel
import com.fensanix.features.tickets.ui.viewmodel.TopupViewModel
import com.fensanix.framework.di.UiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class TicketsComponent(private val context: Context, private val config: ConfigComponent) {
    val source by lazy { TicketsDatabaseSource(context) }
    /**
     * The heartbeat repository gets its own SupervisorJob scope, so one failed child coroutine
     * does not cancel the others; the scope is not tied to any screen's lifecycle.
     */
    private val heartbeat by lazy { HeartbeatRepository(HeartbeatPreferences(context), config, CoroutineScope(SupervisorJob())) }

    /**
     * The ticket screen gets both the source and the heartbeat, while the top-up screen gets only
     * the source.
     */
    fun inject(a: TicketDetailsActivity) {
        a.viewModelFactory = TicketViewModel.Factory(source, heartbeat)
    }

    fun inject(a: TopupDetailsActivity) {
        a.viewModelFactory = TopupViewModel.Factory(source)
    }

    /** Window flags (flags, mask) for ticket screens: no screenshots. */
    fun securityFlags(): Pair<Int, Int>? = WindowManager.LayoutParams.FLAG_SECURE to WindowManager.LayoutParams.FLAG_SECURE

    companion object {
        lateinit var instance: TicketsComponent
    }
}

/**
 * Ignores its receiver and returns the shared instance, so any object, such as a fragment, can
 * reach the component.
 */
fun Any.ticketsComponent(): TicketsComponent = TicketsComponent.instance

class TicketsUiModule(context: Context) : UiModule {
    /** The ticketing (wallet) screen to go back to; this app has none. */
    fun createTicketingIntent(context: Context): Intent? = null
}
