/*
 * Shows trip representatives in a RecyclerView and reports taps on them to a Listener. The adapter
 * keeps the current list, replaces it through a DiffUtil pass in updateRepresentatives, and each
 * holder reads from that list when it binds and when it is clicked. Binding fades hidden entries,
 * fills in name and initials, and loads a picture URL into a circular image with Glide.
 */
package com.jaldedor.airtransat.trips.representative_schedule

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.RepresentativeViewData

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_representative.*

class RepresentativesAdapter(
    val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<RepresentativesAdapter.RepresentativeViewHolder>() {

    // Starts empty, so the first updateRepresentatives call diffs from zero items and shows every
    // new item as an insertion.
    private var representatives: List<RepresentativeViewData> = listOf()

    override fun getItemCount() = representatives.count()

    fun updateRepresentatives(newRepresentatives: List<RepresentativeViewData>) {
        // The diff is computed while the field still holds the old list, because the callback
        // compares the old list with the new one.
        DiffUtil.calculateDiff(ViewDataDiffCallback(representatives, newRepresentatives))
            .apply {
                // The list must be replaced before dispatching, since the dispatched notifications
                // make the RecyclerView call onBindViewHolder, which reads this field.
                representatives = newRepresentatives
                dispatchUpdatesTo(this@RepresentativesAdapter)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepresentativeViewHolder =
        LayoutInflater.from(context).inflate(R.layout.item_representative, parent, false).let {
            RepresentativeViewHolder(it).apply {
                // Set once for each holder, not on every bind, so the item is looked up from the
                // position at click time and still matches after moves.
                itemView.setOnClickListener {
                    // adapterPosition is NO_POSITION for a holder whose item was removed or whose
                    // position is not yet known, and indexing the list with it would throw.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener.onRepresentativeClicked(representatives[adapterPosition])
                    }
                }
            }
        }

    override fun onBindViewHolder(holder: RepresentativeViewHolder, position: Int) {
        holder.bind(representatives[position])
    }

    inner class RepresentativeViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(representativeViewData: RepresentativeViewData) {
            // Hidden representatives stay in the list but are drawn at 30% opacity.
            representativeContainer.alpha = if (representativeViewData.isHidden) 0.3f else 1f
            representativeName.text = representativeViewData.firstName()
            representativeInitials.text = representativeViewData.initials()

            // With no picture URL the image view is removed from the layout instead of keeping
            // space for an empty image.
            if (representativeViewData.pictureUrl() != null) {
                representativeImage.visibility = View.VISIBLE

                Glide.with(context)
                    .asBitmap()
                    .load(representativeViewData.pictureUrl())
                    .centerCrop()
                    .into(object : BitmapImageViewTarget(representativeImage) {
                        // Replaces the target's normal bitmap handling so that the center-cropped
                        // bitmap is shown as a circle.
                        override fun setResource(resource: Bitmap?) {
                            val roundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.resources, resource)
                            roundedBitmapDrawable.isCircular = true
                            representativeImage.setImageDrawable(roundedBitmapDrawable)
                        }
                    })
            } else {
                representativeImage.visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun onRepresentativeClicked(representativeViewData: RepresentativeViewData)
    }
}
