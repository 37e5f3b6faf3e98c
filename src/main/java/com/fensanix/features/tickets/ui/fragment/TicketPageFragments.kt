package com.fensanix.features.tickets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fensanix.R
import com.fensanix.features.tickets.di.ticketsComponent
import com.fensanix.features.tickets.ui.activity.TicketDetailsActivity

/** The pages of the ticket details screen; each shows its title and, below it, the screen's ticket name. */
abstract class TicketPageFragment(@StringRes private val title: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The start page has no arguments, so the ticket id comes from the activity's intent.
        val ticket = requireActivity().intent.getStringExtra(TicketDetailsActivity.EXTRA_TICKET_ID)
            ?.let { ticketsComponent().source.ticket(it) }
        return TextView(inflater.context).apply { text = listOfNotNull(getString(title), ticket?.name).joinToString("\n") }
    }
}

class TicketActivationFragment : TicketPageFragment(R.string.ticket_page_activation)

class ActiveTicketFragment : TicketPageFragment(R.string.ticket_page_active)

class ExpiredTicketFragment : TicketPageFragment(R.string.ticket_page_expired)
