/*
 * Lists the work schedules of one date, each row showing location text, time slot and a nested
 * list of representatives. Every view holder owns its own WorkScheduleRepresentativeAdapter, which
 * onCreate wires to the inner RecyclerView once, straight after inflation. bind then only pushes
 * the schedule's representatives into that adapter, so a recycled row reuses its inner adapter and
 * the diff there animates the change. updateWorkSchedules keeps the same order of diffing,
 * swapping the list and then dispatching.
 */
package com.jaldedor.airtransat.trips.destination_assistance

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.WorkScheduleViewData
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_work_schedule.view.*

class WorkSchedulesAdapter(private val context: Activity) :
        RecyclerView.Adapter<WorkSchedulesAdapter.WorkScheduleViewHolder>() {

    private var workSchedules: List<WorkScheduleViewData> = emptyList()

    override fun getItemCount(): Int {
        return workSchedules.size
    }

    fun updateWorkSchedules(newWorkSchedules: List<WorkScheduleViewData>) {
        val diffResult = DiffUtil.calculateDiff(ViewDataDiffCallback(workSchedules, newWorkSchedules))
        workSchedules = newWorkSchedules
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkScheduleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_work_schedule, parent, false)
        val viewHolder = WorkScheduleViewHolder(view)
        // onCreate must run before the holder is first bound; without it the inner list has no
        // adapter or layout manager and shows nothing.
        viewHolder.onCreate()
        return viewHolder
    }

    override fun onBindViewHolder(holder: WorkScheduleViewHolder, position: Int) {
        holder.bind(workSchedules[position])
    }

    inner class WorkScheduleViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Created together with the holder, so there is one representative adapter per row view,
         * kept across binds and recycling.
         */
        private val repAdapter: WorkScheduleRepresentativeAdapter = WorkScheduleRepresentativeAdapter(context)

        fun onCreate() {
            var layoutManager = LinearLayoutManager(context)
            containerView.representativesRecyclerView.adapter = repAdapter
            containerView.representativesRecyclerView.layoutManager = layoutManager
        }

        fun bind(workScheduleViewData: WorkScheduleViewData) {
            containerView.workLocation.text = workScheduleViewData.information()
            containerView.workTimeslot.text = workScheduleViewData.timeSlot()
            // Diffed against the representatives this recycled row showed last, which may belong
            // to a different schedule than the new one.
            repAdapter.updateRepresentatives(workScheduleViewData.representatives())
        }
    }
}
