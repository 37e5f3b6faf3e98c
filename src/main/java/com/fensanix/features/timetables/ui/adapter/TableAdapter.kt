/*
 * Renders a timetable grid in a RecyclerView. Each adapter item is one row, built as a horizontal
 * LinearLayout of fixed-width TextViews, one per cell. The adapter keeps the cell data, the
 * disrupted line ids and the selected row-column pair, and each setter redraws every row. Cell
 * clicks report their row and column through the listener.
 */
package com.fensanix.features.timetables.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.features.timetables.api.Cell
import com.fensanix.features.timetables.api.TableDataset
import com.fensanix.framework.util.DateConstants
import com.fensanix.framework.util.dip

/** One row per item; disrupted lines are marked and the selected cell highlighted. */
class TableAdapter : RecyclerView.Adapter<TableAdapter.RowHolder>() {
    fun interface OnItemClickListener {
        fun onItemClick(row: Int, column: Int)
    }

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    private var data: List<List<Cell>> = emptyList()
    private var disrupted: Set<String> = emptySet()
    /**
     * The pair (-1, -1) matches no cell, so nothing is highlighted until setSelection is called.
     */
    private var selection = -1 to -1
    private var listener: OnItemClickListener? = null

    fun setDisruptions(alerts: List<DisruptionAlert>) {
        // Collects the id of every line embedded in any alert, and the set removes duplicates; an
        // empty alert list clears every warning mark.
        disrupted = alerts.flatMap { it.embeds.lines }.map { it.id }.toSet()
        notifyDataSetChanged()
    }

    fun setSelection(selection: Pair<Int, Int>) {
        this.selection = selection
        notifyDataSetChanged()
    }

    fun setTableSource(dataset: TableDataset) {
        data = dataset.data
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val context = holder.row.context
        // Holders are recycled, so the old cell views are removed before rebuilding; otherwise
        // cells from an earlier row would remain.
        holder.row.removeAllViews()
        data[position].forEachIndexed { column, cell ->
            val view = TextView(context)
            view.text = when (cell) {
                is Cell.TextCell -> cell.text
                is Cell.LineCell -> (if (cell.line.id in disrupted) "⚠ " else "") + cell.line.name
                is Cell.TimeCell -> DateConstants.TIME_FORMAT.print(cell.time)
            }
            // Pairs compare both parts, so for example a selection of (2, 3) highlights only
            // column 3 of row 2.
            view.isSelected = selection == position to column
            if (view.isSelected) view.setBackgroundColor(Color.LTGRAY)
            // The listener is read when the click happens, so a listener set after binding still
            // receives the click.
            view.setOnClickListener { listener?.onItemClick(position, column) }
            // Every cell gets the same fixed width and wraps its height, so columns line up across
            // rows.
            holder.row.addView(view, LinearLayout.LayoutParams(72.dip(context), ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
