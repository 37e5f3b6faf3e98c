/*
 * Holds the stored ticket for the id in SavedStateHandle for the top-up details screen. It reads
 * the ticket once at creation and again on each reload call, and it does not follow the store's
 * changes counter.
 */
package com.fensanix.features.tickets.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fensanix.api.features.ticketing.tickets.Ticket
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import com.fensanix.features.tickets.ui.activity.TicketDetailsActivity
import com.fensanix.framework.di.ViewModelAssistedFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The stored ticket named by "ticket.id", for its top-up details; read again on [reload]. */
class TopupViewModel(private val source: TicketsDatabaseSource, private val handle: SavedStateHandle) : ViewModel() {
    private val _state = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = _state

    init {
        // Loading in init means the first state observers see already holds the ticket, so it is
        // not left at the empty default.
        reload()
    }

    fun reload() {
        // A missing id and an unknown ticket both give a state whose ticket is null.
        _state.value = ViewState(handle.get<String>(TicketDetailsActivity.EXTRA_TICKET_ID)?.let(source::ticket))
    }

    data class ViewState(val ticket: Ticket? = null)

    class Factory(private val source: TicketsDatabaseSource) : ViewModelAssistedFactory<TopupViewModel> {
        override fun create(handle: SavedStateHandle) = TopupViewModel(source, handle)
    }
}
