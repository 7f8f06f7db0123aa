/*
 * Shows work schedules grouped by date, each date row holding a nested WorkSchedulesAdapter. The
 * showOnlyFirstTimeSlot flag chooses between a compact mode, listing only the date's current
 * schedule with a button that opens the representative schedule screen, and a full mode listing
 * every schedule with that button hidden. updateWorkSchedulesDates swaps the list and redraws
 * everything without a diff. Each holder sets up its inner list and click listener once in
 * onCreate, straight after inflation, and bind fills the title and nested list for each position.
 */
package com.jaldedor.airtransat.trips.destination_assistance

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.controller.viewdata.WorkSchedulesDateViewData
import com.jaldedor.airtransat.core.service.analytics.Analytics
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_work_schedule_date.view.*

class WorkSchedulesDatesAdapter(
        private val context: Activity,
        private val tripViewData: TripViewData,
        private val showOnlyFirstTimeSlot: Boolean
) :
        RecyclerView.Adapter<WorkSchedulesDatesAdapter.WorkSchedulesDateViewHolder>() {

    private var workDates: List<WorkSchedulesDateViewData> = emptyList()

    override fun getItemCount(): Int {
        return workDates.size
    }

    fun updateWorkSchedulesDates(newWorkDates: List<WorkSchedulesDateViewData>) {
        workDates = newWorkDates
        // Every date row is rebound; each nested adapter then diffs its schedules against what
        // that recycled holder showed last.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkSchedulesDateViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_work_schedule_date, parent, false)
        val viewHolder = WorkSchedulesDateViewHolder(view)
        viewHolder.onCreate()
        return viewHolder
    }

    override fun onBindViewHolder(holder: WorkSchedulesDateViewHolder, position: Int) {
        holder.bind(workDates[position])
    }

    inner class WorkSchedulesDateViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * One schedules adapter per date row view, reused each time the holder is recycled for
         * another date.
         */
        private val workSchedulesAdapter: WorkSchedulesAdapter = WorkSchedulesAdapter(context)

        fun onCreate() {
            containerView.workSchedulesRecyclerView.layoutManager = LinearLayoutManager(context)
            containerView.workSchedulesRecyclerView.adapter = workSchedulesAdapter
            // The listener uses the adapter's tripViewData, not the bound date, so every date row
            // opens the same full schedule for the whole trip; the analytics event is tracked
            // after the launch is requested.
            containerView.viewFullScheduleButton.setOnClickListener {
                context.startActivity(
                        Henson.with(context)
                                .gotoRepresentativeScheduleActivity()
                                .tripViewData(tripViewData)
                                .build())
                Analytics.trackScreenRepresentativeSchedule()
            }
        }

        fun bind(workSchedulesDateViewData: WorkSchedulesDateViewData) {
            containerView.workDateTitle.text = workSchedulesDateViewData.date()

            // In the compact mode only the current time slot is listed, with a button to open the full schedule
            if (showOnlyFirstTimeSlot) {
                // The single schedule still goes through the diffing adapter, so a recycled row
                // that showed three schedules shrinks to one with removal updates.
                workSchedulesAdapter.updateWorkSchedules(listOf(workSchedulesDateViewData.currentWorkSchedule()))
                containerView.viewFullScheduleButton.visibility = View.VISIBLE
            } else {
                workSchedulesAdapter.updateWorkSchedules(workSchedulesDateViewData.workSchedules())
                containerView.viewFullScheduleButton.visibility = View.GONE
            }
        }
    }
}
