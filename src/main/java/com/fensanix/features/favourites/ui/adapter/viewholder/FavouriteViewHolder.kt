package com.fensanix.features.favourites.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.features.favourites.ui.adapter.FavouritesAdapter

/** A favourites row that reports its taps to [adapter]'s listeners. */
open class FavouriteViewHolder(itemView: View, val adapter: FavouritesAdapter) : RecyclerView.ViewHolder(itemView)
