/*
 * RecyclerView adapter for favourite lines. Each row is a FavouriteTimetableViewHolder bound by
 * position to one Line, and each holder is given this adapter. Both listeners default to no-ops,
 * so they do nothing until a caller assigns them.
 */
package com.fensanix.features.favourites.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.api.features.network.lines.Line
import com.fensanix.features.favourites.ui.adapter.viewholder.FavouriteTimetableViewHolder
import com.fensanix.moose.databinding.ListFavouriteTimetableBinding

/** Lists favourite lines; a row tap and its delete button go to the two listeners. */
class FavouritesAdapter : RecyclerView.Adapter<FavouriteTimetableViewHolder>() {
    var lineSelectedListener: (Context, Line) -> Unit = { _, _ -> }
    var onDeleteListener: (Context, Line) -> Unit = { _, _ -> }

    var lines: List<Line> = emptyList()
        set(value) {
            field = value
            // Only assigning a new list triggers a redraw, and that redraw covers every row.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteTimetableViewHolder =
        FavouriteTimetableViewHolder(
            ListFavouriteTimetableBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
            this
        )

    override fun onBindViewHolder(holder: FavouriteTimetableViewHolder, position: Int) = holder.bind(lines[position])
}
