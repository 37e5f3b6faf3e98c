/*
 * Turns a list of journey plans plus optional earlier and later paging links into one flat
 * RecyclerView list, with an action row before and after the plan rows. setItems rebuilds the
 * backing list and redraws every row. View types come from each item's codeOf value and are mapped
 * back to either the plan layout or a shared action layout. Taps on either kind of row reach
 * onItemClick with the wrapped item, so the caller tells plans from earlier and later actions by
 * their type.
 */
package com.fensanix.features.journeyplanner.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fensanix.api.features.common.Link
import com.fensanix.api.features.network.journeyplanner.Plan
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.features.journeyplanner.ui.adapter.viewholder.ActionViewHolder
import com.fensanix.features.journeyplanner.ui.adapter.viewholder.ResultViewHolder
import com.fensanix.framework.util.codeOf
import com.fensanix.framework.util.inflate
import com.fensanix.moose.R
import com.fensanix.moose.di.mooseComponent

import org.joda.time.DateTime

class SearchResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called on tap with the item at the row's bound position; by default a tap does nothing.
     */
    var onItemClick: (ItemWrapper) -> Unit = {}

    sealed class ItemWrapper {
        class JourneyPlan(val plan: Plan) : ItemWrapper()
        class ActionEarlier(val link: Link) : ItemWrapper()
        class ActionLater(val link: Link) : ItemWrapper()
    }

    private val items = ArrayList<ItemWrapper>()
    private var searchDate: DateTime = DateTime.now()

    /**
     * Replaces the whole list. With both links and three plans, the earlier action is at 0, the
     * plans are at 1 to 3 and the later action is at 4, giving a count of 5. A null link leaves
     * its row out.
     */
    public fun setItems(results: List<Plan>, searchDate: DateTime, earlierLink: Link? = null, laterLink: Link? = null) {
        this.searchDate = searchDate
        this.items.clear()

        earlierLink?.let { this.items.add(ItemWrapper.ActionEarlier(it)) }
        this.items += results.map { ItemWrapper.JourneyPlan(it) }
        laterLink?.let { this.items.add(ItemWrapper.ActionLater(it)) }

        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].codeOf()

    /**
     * Only view types equal to the Java class hash code of one of the three wrapper classes are
     * accepted; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ItemWrapper.JourneyPlan::class.java.hashCode() -> ResultViewHolder(parent.inflate(R.layout.list_journey_planner_plan, false))
        ItemWrapper.ActionEarlier::class.java.hashCode(),
        ItemWrapper.ActionLater::class.java.hashCode() -> ActionViewHolder(parent.inflate(R.layout.list_journey_planner_action, false))
        else -> throw IllegalArgumentException("Invalid view holder for type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultViewHolder -> {
                val item = items[position] as ItemWrapper.JourneyPlan
                // The position and count passed on include any action rows. Fares show only when
                // the feature flag is exactly true, so a missing flag hides them.
                holder.bind(
                        item.plan,
                        searchDate,
                        position,
                        itemCount,
                        mooseComponent().config().features()[ConfigFeatureKey.journeyPlannerFares] == true,
                        {
                            onItemClick(items[position])
                        }
                )
            }
            is ActionViewHolder -> {
                holder.bind(when (val item = items[position]) {
                    is ItemWrapper.ActionEarlier -> item.link
                    is ItemWrapper.ActionLater -> item.link
                    else -> throw IllegalArgumentException("Invalid item type for position $position")
                }) {
                    onItemClick(items[position])
                }
            }
        }
    }
}
