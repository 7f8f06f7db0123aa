/*
 * Lists briefing dates in a RecyclerView, and each date row contains its own nested list of
 * sessions. updateBriefingDates compares the old and new lists with ViewDataDiffCallback and sends
 * only the reported changes to the RecyclerView. Each bind creates a BriefingSessionsAdapter and
 * passes it the shared listener, so session events reach the caller that owns this adapter.
 */
package com.jaldedor.airtransat.trips.briefings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.BriefingDateViewData
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_briefing_date.view.*

class BriefingDatesAdapter(private val context: Context, private val listener: BriefingSessionsAdapter.Listener) : RecyclerView.Adapter<BriefingDatesAdapter.BriefingDateViewHolder>() {

    // Starts empty, so the item count is zero until the first update.
    private var briefingDates: List<BriefingDateViewData> = emptyList()

    override fun getItemCount(): Int = briefingDates.size

    fun updateBriefingDates(newBriefingDates: List<BriefingDateViewData>) {
        // The diff must be computed against the old list before that list is replaced.
        val diffResult = DiffUtil.calculateDiff(ViewDataDiffCallback(briefingDates, newBriefingDates))
        briefingDates = newBriefingDates
        // The list is swapped first because the dispatched notifications trigger binds that read
        // briefingDates. For example, if one date is added to three, the callback's result
        // produces a single insert.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BriefingDateViewHolder = BriefingDateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_briefing_date, parent, false))

    override fun onBindViewHolder(holder: BriefingDateViewHolder, position: Int) {
        holder.bind(briefingDates[position])
    }

    // Inner, so the holder can use the adapter's context and listener.
    inner class BriefingDateViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(briefingDateViewData: BriefingDateViewData) {
            containerView.briefingDateLabel.text = briefingDateViewData.date()
            containerView.briefingSessionsRecyclerView.layoutManager = LinearLayoutManager(context)

            // Each date row shows its sessions in a nested list
            val adapter = BriefingSessionsAdapter(context, listener)
            // A recycled row gets a new sessions adapter and layout manager, and its nested list
            // is rebuilt from the bound date's briefings.
            containerView.briefingSessionsRecyclerView.adapter = adapter

            adapter.updateBriefingSessions(briefingDateViewData.briefings())
        }
    }
}
