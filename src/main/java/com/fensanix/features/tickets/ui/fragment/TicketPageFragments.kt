package com.fensanix.features.tickets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fensanix.R

/** The pages of the ticket details screen; each shows its title. */
abstract class TicketPageFragment(@StringRes private val title: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(title) }
}

class TicketActivationFragment : TicketPageFragment(R.string.ticket_page_activation)

class ActiveTicketFragment : TicketPageFragment(R.string.ticket_page_active)

class ExpiredTicketFragment : TicketPageFragment(R.string.ticket_page_expired)
