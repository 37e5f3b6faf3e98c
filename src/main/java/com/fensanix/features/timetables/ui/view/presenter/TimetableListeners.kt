/*
 * Small listeners for the timetable screen. One turns a table cell click into the adapter's
 * selection, one shows the line logo after Picasso has loaded it, and one opens the disruption
 * details screen.
 */
package com.fensanix.features.timetables.ui.view.presenter

import android.content.Context
import android.content.Intent
import android.view.View
import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.features.timetables.ui.adapter.TableAdapter
import com.fensanix.moose.databinding.FragmentTimetableBinding
import com.fensanix.moose.databinding.IncludeLineToolbarBinding
import com.fensanix.moose.ui.activity.DisruptionDetailActivity
import com.squareup.picasso.Callback

class TimetableItemClickListener(
    private val adapter: TableAdapter,
    private val binding: FragmentTimetableBinding
) : TableAdapter.OnItemClickListener {
    /**
     * setSelection redraws the whole table; clicking the same cell again keeps it selected.
     */
    override fun onItemClick(row: Int, column: Int) = adapter.setSelection(row to column)
}

/** Shows the line logo once loaded and tags it so it is not loaded again. */
class LogoLoadCallback(private val binding: IncludeLineToolbarBinding) : Callback {
    override fun onSuccess() {
        binding.timetableLogo.visibility = View.VISIBLE
        // The tag records that the logo is already loaded, for any code that checks it before
        // loading again.
        binding.timetableLogo.tag = true
    }

    /**
     * Load failures do nothing, so the logo keeps the visibility it already had.
     */
    override fun onError(e: Exception) {}
}

class AlertIconClickListener(
    private val context: Context,
    private val alerts: List<DisruptionAlert>,
    private val presenter: TimetableToolbarPresenter
) : View.OnClickListener {
    override fun onClick(v: View) {
        // alerts must not be empty, because first() throws on an empty list; only the first
        // alert's id is passed on.
        context.startActivity(Intent(context, DisruptionDetailActivity::class.java).putExtra("extra_disruption", alerts.first().id))
    }
}
