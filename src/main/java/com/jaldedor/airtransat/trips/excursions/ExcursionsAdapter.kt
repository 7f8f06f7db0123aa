/*
 * Shows excursion summaries in a RecyclerView, one row each with a thumbnail, a title and a
 * duration, and reports taps to a Listener with the tapped item and its image view. The excursions
 * list is the one source read by getItemCount, onBindViewHolder and the click handler.
 * updateExcursions diffs the old list against the new one with DiffUtil before swapping them, so
 * only the changed rows are notified. Thumbnails load through Glide, with a placeholder drawable
 * shown when an item has no URL.
 */
package com.jaldedor.airtransat.trips.excursions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData
import com.jaldedor.airtransat.glide.CenterCropOnRessourceReadyRequestListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_excursion.view.*

class ExcursionsAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<ExcursionsAdapter.ExcursionViewHolder>() {

    // Assigning this directly sends no change notification to the RecyclerView; updateExcursions
    // does.
    var excursions: List<ExcursionSummaryViewData> = emptyList()

    fun updateExcursions(newExcursions: List<ExcursionSummaryViewData>) {
        // The diff must be computed while the field still holds the old list.
        val diffResult =
            DiffUtil.calculateDiff(ViewDataDiffCallback(this.excursions, newExcursions))
        this.excursions = newExcursions
        // Dispatch runs after the swap, so rows rebound by the notifications read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcursionViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_excursion, parent, false)
        return ExcursionViewHolder(root).apply {
            // The click listener is attached once per holder, not on every bind.
            root.cardContainer.setOnClickListener {
                // Reading adapterPosition at click time keeps the item right after moves; it is
                // NO_POSITION while the holder is being removed, and indexing with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onExcursionClicked(excursions[adapterPosition], root.excursionImage)
                }
            }
        }
    }

    override fun getItemCount(): Int = excursions.size

    override fun onBindViewHolder(holder: ExcursionViewHolder, position: Int) {
        holder.bind(excursions[position])
    }

    inner class ExcursionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(excursionViewData: ExcursionSummaryViewData) {
            // This is reset on every bind because a recycled view keeps whatever scale type an
            // earlier item left on it.
            containerView.excursionImage.scaleType = ImageView.ScaleType.CENTER_INSIDE

            excursionViewData.thumbnailURL?.let {
                Glide.with(this@ExcursionsAdapter.context).load(it)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.ic_placeholder_excursion_brownish_gray)
                    .listener(CenterCropOnRessourceReadyRequestListener(containerView.excursionImage))
                    .into(containerView.excursionImage)
            } ?: run {
                // Clearing cancels any load still pending from this holder's earlier item, so a
                // late result cannot replace the placeholder.
                Glide.with(this@ExcursionsAdapter.context).clear(containerView.excursionImage)
                containerView.excursionImage.setImageResource(R.drawable.ic_placeholder_excursion_brownish_gray)
            }

            containerView.excursionName.text = excursionViewData.title
            containerView.excursionDuration.text = excursionViewData.duration
        }
    }

    interface Listener {
        fun onExcursionClicked(excursion: ExcursionSummaryViewData, excursionImage: ImageView)
    }
}
