/*
 * Puts a timetable view state onto the fragment binding. It shows the direction and date settings,
 * switches between the loading, empty and table views, and sets the visibility of the prompt and
 * the restriction-info button. The class is a function object, so callers invoke it with the
 * binding, state and adapter for each new state. The adapter's data is replaced only when
 * invalidateDataset is true. While loading, or while the timetable is still null, the call returns
 * early and leaves the prompt and restriction button as the last call set them.
 */
package com.fensanix.features.timetables.ui.view.presenter

import android.view.View
import com.fensanix.features.timetables.api.Cell
import com.fensanix.features.timetables.ui.adapter.TableAdapter
import com.fensanix.features.timetables.ui.viewmodel.TimetableViewState
import com.fensanix.api.features.network.stops.StopRestriction
import com.fensanix.framework.util.asDateDisplay
import com.fensanix.framework.util.parentView
import com.fensanix.locales.str
import com.fensanix.moose.R
import com.fensanix.moose.databinding.FragmentTimetableBinding
import com.fensanix.moose.util.filterActive

class TimetableTableStatePresenter : (FragmentTimetableBinding, TimetableViewState, TableAdapter, Boolean, Boolean) -> Unit {

    override fun invoke(
        binding: FragmentTimetableBinding,
        state: TimetableViewState,
        adapter: TableAdapter,
        invalidateDataset: Boolean,
        shouldShowPrompt: Boolean
    ) {
        // Hide settings until determinate.
        binding.settingsContainer.parentView.visibility = View.GONE

        // Show settings once a direction is available.
        if (state.direction != null) {
            binding.settingsDirection.text = str(
                R.string.timetable_destination,
                state.direction?.arrivalTime ?: ""
            )
            binding.settingsDate.text = state.selectedDate.asDateDisplay()
            binding.settingsContainer.parentView.visibility = View.VISIBLE
        }


        // This early return also skips the prompt and restriction-button updates below, so they
        // keep their previous visibility until loading ends.
        if (state.isLoading) { // Only showing loadingBar before we've finished with timetable result.
            binding.progressBar.visibility = View.VISIBLE
            binding.timetable.visibility = View.GONE
            binding.emptyView.visibility =  View.GONE
            return
        }
        val timetable = state.timetable
        // This returns before the progress bar is hidden, so the progress bar, table and empty
        // view stay as the last call set them.
        if (timetable == null) {
            // Still waiting for timetable to arrive
            return
        }
        binding.progressBar.visibility = View.GONE

        // When this is false, the adapter keeps its current source and selection, and neither the
        // empty view nor the table changes visibility.
        if (invalidateDataset) {
            val dataset = state.dataset
            // A non-empty timetable with a null dataset still takes the empty path, and the empty
            // text names the service's lines or falls back to an empty argument.
            if (timetable.isEmpty() || dataset == null) {
                binding.emptyView.text = str(
                    R.string.no_timetable_text,
                    state.service?.lineNameWithLinkedLines ?: ""
                )
                binding.emptyView.visibility = View.VISIBLE
            } else {
                adapter.setDisruptions(state.disruptions.filterActive())
                adapter.setSelection(-1 to -1)
                adapter.setTableSource(dataset)
                // A new click listener is built on each dataset refresh and is bound to this
                // adapter and binding.
                adapter.setOnItemClickListener(
                    TimetableItemClickListener(adapter, binding)
                )
                binding.timetable.visibility = View.VISIBLE
            }
        }

        binding.promptContainer.visibility = if (shouldShowPrompt) View.VISIBLE else View.GONE

        // True when any time cell carries a stop restriction.
        val hasTimeCell = state.dataset?.data?.flatten()?.let { cells ->
            cells.any {
                // Cells restricted to pickUpAndSetDown are ignored, so a dataset whose time cells
                // all have that restriction leaves the flag false.
                it is Cell.TimeCell && it.restriction != StopRestriction.pickUpAndSetDown
            }
        } ?: false
        // A shown prompt always hides the button; with the prompt hidden, the button shows only
        // for a restricted time cell. A null dataset gives false and hides it.
        binding.restrictionInfoFab.root.visibility = if (shouldShowPrompt || !hasTimeCell) View.GONE else View.VISIBLE
    }

}
