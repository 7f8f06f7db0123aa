/*
 * Shows the representatives of one work schedule as rows in a RecyclerView. updateRepresentatives
 * diffs the old list against the new one and dispatches only the changed positions.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from the item at that position.
 * Each row shows initials, name and meeting point, dims hidden representatives and loads the
 * picture through Glide as a circle, or hides the image when there is no URL.
 */
package com.jaldedor.airtransat.trips.destination_assistance

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.RepresentativeViewData
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_work_schedule_representative.view.*

@ItchInjectable
class WorkScheduleRepresentativeAdapter(val context: Activity) :
    RecyclerView.Adapter<WorkScheduleRepresentativeAdapter.RepresentativeViewHolder>() {

    lateinit var connectivityService: SCRATCHConnectivityService

    // Replaced as a whole and never mutated in place, so updateRepresentatives can compare the
    // previous list with the new one.
    private var representatives: List<RepresentativeViewData> = emptyList()

    init {
        AndroidScope.get().inject(this)
    }

    override fun getItemCount(): Int {
        return representatives.size
    }

    fun updateRepresentatives(newRepresentatives: List<RepresentativeViewData>) {
        // The diff is computed while the field still holds the old list; the field is swapped
        // before dispatching, so getItemCount already matches the reported changes, e.g. old 3
        // items, new 2: one removal is dispatched and the count reads 2.
        val diffResult = DiffUtil.calculateDiff(ViewDataDiffCallback(representatives, newRepresentatives))
        representatives = newRepresentatives
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepresentativeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_work_schedule_representative, parent, false)

        return RepresentativeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RepresentativeViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so indexing the current
        // list is in range.
        holder.bind(representatives[position])
    }

    inner class RepresentativeViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(representativeViewData: RepresentativeViewData) {
            // Hidden representatives stay listed but drawn at 30% opacity; alpha is set back to 1
            // otherwise because a recycled row may still carry 0.3 from an earlier item.
            containerView.scheduleRepresentativeContainer.alpha = if (representativeViewData.isHidden) 0.3f else 1f
            containerView.scheduleRepresentativeInitials.text = representativeViewData.initials()
            containerView.scheduleRepresentativeName.text = representativeViewData.fullName()
            containerView.scheduleRepresentativeMeetingPoint.text = representativeViewData.meetingPoint()

            // Visibility is set in both branches for the same recycling reason: a row that showed
            // a picture before must hide the image when the new item has none.
            if (representativeViewData.pictureUrl() != null) {
                containerView.scheduleRepresentativeImage.visibility = View.VISIBLE
                Glide.with(context)
                    .asBitmap()
                    .load(representativeViewData.pictureUrl())
                    .centerCrop()
                    .into(object : BitmapImageViewTarget(containerView.scheduleRepresentativeImage) {
                        // Replaces the default bitmap handling: the centre-cropped bitmap is
                        // wrapped in a rounded drawable marked circular, so the square image is
                        // shown as a circle.
                        override fun setResource(resource: Bitmap?) {
                            val circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.resources, resource)
                            circularBitmapDrawable.isCircular = true
                            containerView.scheduleRepresentativeImage.setImageDrawable(circularBitmapDrawable)
                        }
                    })
            } else {
                containerView.scheduleRepresentativeImage.visibility = View.GONE
            }
        }
    }
}
