/*
 * Turns the stored ticket for one id into a TicketUiState for the ticket details screen, together
 * with an optional heartbeat error. The id is read from SavedStateHandle. Every tick of
 * TicketsDatabaseSource.changes and every refreshHeartbeat call re-reads the ticket from the
 * source and publishes a new ViewState. Before the first load, state holds only the id, with a
 * null ticket state and a null error.
 */
package com.fensanix.features.tickets.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensanix.api.features.ticketing.tickets.Ticket
import com.fensanix.api.repository.HeartbeatRepository
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import com.fensanix.features.tickets.ui.activity.TicketDetailsActivity
import com.fensanix.framework.di.ViewModelAssistedFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed class TicketUiState {
    data class Active(val ticket: Ticket) : TicketUiState()
    data class Inactive(val ticket: Ticket) : TicketUiState()
    data class Expired(val ticket: Ticket) : TicketUiState()
    data object Removed : TicketUiState()
}

sealed class TicketViewError {
    data object HeartbeatError : TicketViewError()
}

/** Follows the stored ticket named by "ticket.id": re-read on every store change and on [refreshHeartbeat]. */
class TicketViewModel(
    private val source: TicketsDatabaseSource,
    private val heartbeat: HeartbeatRepository,
    handle: SavedStateHandle
) : ViewModel() {
    private val ticketId: String = handle[TicketDetailsActivity.EXTRA_TICKET_ID] ?: ""
    private val _state = MutableStateFlow(ViewState(ticketId))
    val state: StateFlow<ViewState> = _state

    init {
        // changes is a StateFlow, so collecting it delivers the current count at once and the
        // first load needs no save. Collection stops when viewModelScope is cleared.
        viewModelScope.launch { TicketsDatabaseSource.changes.collect { load() } }
    }

    /**
     * Runs the same load, re-reading the ticket and checking heartbeat validity again without
     * waiting for a store change.
     */
    fun refreshHeartbeat() = load()

    private fun load() {
        val ticket = source.ticket(ticketId)
        // Expiry is tested before activity, so a ticket flagged both ways shows as Expired, and
        // one flagged neither way is Inactive.
        val ticketState = when {
            ticket == null -> TicketUiState.Removed
            ticket.isExpired -> TicketUiState.Expired(ticket)
            ticket.isActive -> TicketUiState.Active(ticket)
            else -> TicketUiState.Inactive(ticket)
        }
        // The error is worked out again on every load, so a heartbeat that becomes valid clears an
        // earlier HeartbeatError.
        _state.value = ViewState(ticketId, ticketState, if (heartbeat.isHeartbeatValid()) null else TicketViewError.HeartbeatError)
    }

    data class ViewState(val ticketId: String, val ticketState: TicketUiState? = null, val error: TicketViewError? = null)

    class Factory(private val source: TicketsDatabaseSource, private val heartbeat: HeartbeatRepository) : ViewModelAssistedFactory<TicketViewModel> {
        override fun create(handle: SavedStateHandle) = TicketViewModel(source, heartbeat, handle)
    }
}
