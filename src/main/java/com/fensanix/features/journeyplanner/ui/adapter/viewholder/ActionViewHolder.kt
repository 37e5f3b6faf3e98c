/*
 * A RecyclerView row holder whose binding only makes a tap anywhere on the row run the given
 * callback.
 */
package com.fensanix.features.journeyplanner.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.api.features.common.Link

class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(link: Link, click: () -> Unit) {
        itemView.setOnClickListener { click() }
    }
}
