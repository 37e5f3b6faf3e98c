/*
 * Fills one favourites-list row for a saved line with its title, description, via text and
 * optional operator name, and wires row and delete clicks to the adapter's listeners. Call bind on
 * every reuse, because it resets visibility and replaces both click handlers.
 */
package com.fensanix.features.favourites.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensanix.api.features.network.lines.Line
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.features.favourites.ui.adapter.FavouritesAdapter
import com.fensanix.framework.util.onClick
import com.fensanix.framework.util.setTextWithVisibility
import com.fensanix.moose.databinding.ListFavouriteTimetableBinding
import com.fensanix.moose.di.mooseComponent
import com.fensanix.moose.view.LineTextView

class FavouriteTimetableViewHolder(itemView: View, adapter: FavouritesAdapter) : FavouriteViewHolder(itemView, adapter) {
    private val binding = ListFavouriteTimetableBinding.bind(itemView)
    private val lineTitle: LineTextView = binding.lineTitle
    private val lineDetail: TextView = binding.lineDetail
    private val lineDescription: TextView = binding.lineDescription
    private val lineOperator: TextView = binding.lineOperator
    private val deleteButton: ImageView = binding.deleteButton

    fun bind(line: Line) {
        // The title gets the line itself followed by its linked lines, so a line with two links
        // shows three entries.
        val lineArray = ArrayList<Line>()
        lineArray.add(line)
        lineArray.addAll(line.links.lines)
        lineTitle.setLines(lineArray)
        lineDescription.setTextWithVisibility(line.description)
        lineDetail.setTextWithVisibility(line.via)

        // A null feature flag counts as off. Every branch sets visibility, so a recycled row never
        // keeps a previous row's operator.
        if (mooseComponent().config().features().get(ConfigFeatureKey.operatorNames) == true) {
            if (!line.operatorName.isNullOrEmpty()) {
                lineOperator.text = line.operatorName
                lineOperator.visibility = View.VISIBLE
            } else {
                lineOperator.visibility = View.GONE
            }
        } else {
            lineOperator.visibility = View.GONE
        }

        // Both handlers capture this bind's line, so rebinding points them at the new line.
        itemView.onClick {
            adapter.lineSelectedListener.invoke(itemView.context, line)
        }

        deleteButton.setOnClickListener { view ->
            adapter.onDeleteListener.invoke(view.context, line)
        }
    }
}
