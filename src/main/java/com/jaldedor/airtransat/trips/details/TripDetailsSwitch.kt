/*
 * A two-position toggle showing transport and lodging tab titles taken from a
 * TabContainerViewModel, with a thumb sliding between them. setViewModel must be called first: it
 * sets visibility and labels, then updateSelection places the thumb for the selected tab. A tap
 * only fires the model's select and unselect actions, so the thumb moves when setViewModel is
 * called again with the new state. Before the first tap the thumb jumps into place; after it, the
 * thumb animates and the label colors swap.
 */
package com.jaldedor.airtransat.trips.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dralanor.coffeeshop.extensions.dpToPx
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel
import com.jaldedor.airtransat.core.viewmodel.trip.list.TripTabs
import com.jaldedor.airtransat.databinding.ViewTripDetailsSwitchBinding

/**
 * Slide length in milliseconds; the label color swap is posted at half of it, 75 ms.
 */
private const val ANIMATION_DURATION = 150L

class TripDetailsSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewTripDetailsSwitchBinding
    private val textColorOn: Int
    private val textColorOff: Int
    private var viewModel: TabContainerViewModel? = null
    /**
     * Stays false until the first tap, so the first binding places the thumb without animating.
     */
    private var initialized = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_trip_details_switch,
            this,
            true
        )

        textColorOn = ContextCompat.getColor(context, R.color.white)
        textColorOff = ContextCompat.getColor(context, R.color.dark_indigo)

        // The flag is set before toggling so the update that follows this tap animates.
        setOnClickListener {
            initialized = true
            toggleSwitch()
        }
    }

    fun setViewModel(viewModel: TabContainerViewModel?) {
        // A null model is ignored, which keeps the previous model, labels and visibility.
        viewModel ?: return

        this.viewModel = viewModel
        // Both null and true hide the view; only an explicit false shows it.
        visibility = if (viewModel.isHidden != false) View.GONE else View.VISIBLE

        // The tab list must hold entries at both the TRANSPORT and LODGING indices, or this
        // indexing throws.
        binding.tvTripDetailsSwitchFlights.text = viewModel.tabs()[TripTabs.TRANSPORT.index].title()
        binding.tvTripDetailsSwitchHotel.text = viewModel.tabs()[TripTabs.LODGING.index].title()

        updateSelection()
    }

    private fun updateSelection() {
        val viewModel = viewModel ?: return
        val selectedTab = viewModel.selectedTab()

        // Tab 0 puts the thumb at the left edge; any other tab puts it at the right edge with a 4
        // dp inset. For example, a 300 px switch with a 140 px thumb at 2x density gives 300 - 140
        // - 8 = 152 px. Both widths come from the last measure pass.
        val thumbX = if (selectedTab == 0) {
            0f
        } else {
            measuredWidth.toFloat() - binding.tripDetailsSwitchThumb.measuredWidth - 4.dpToPx
        }

        if (!initialized) {
            binding.tripDetailsSwitchThumb.translationX = thumbX
        } else {
            // Swap the label colors halfway through the thumb animation
            postDelayed({
                // Tab 0 makes the flights label white and the hotel label indigo; tab 1 reverses
                // them. Colors change only in this animated branch, so before the first tap they
                // keep the layout's values.
                binding.tvTripDetailsSwitchFlights.setTextColor(if (selectedTab == 0) textColorOn else textColorOff)
                binding.tvTripDetailsSwitchHotel.setTextColor(if (selectedTab == 1) textColorOn else textColorOff)
            }, ANIMATION_DURATION / 2)

            binding.tripDetailsSwitchThumb
                .animate()
                .run {
                    // Cancelling first stops an in-flight slide, so quick repeated taps restart
                    // from the current position.
                    cancel()
                    translationX(thumbX)
                    setDuration(ANIMATION_DURATION)
                    start()
                }
        }
    }

    private fun toggleSwitch() {
        val viewModel = viewModel ?: return
        val selectedTab = viewModel.selectedTab()
        // Moves to the next tab and wraps around; with two tabs, 0 becomes 1 and 1 becomes 0.
        val newTab = (selectedTab + 1) % viewModel.tabs().size

        // The new tab is selected before the old one is unselected; either action may be absent
        // and is then skipped.
        viewModel.selectTabAction?.perform(newTab)
        viewModel.unselectTabAction?.perform(selectedTab)
    }
}
