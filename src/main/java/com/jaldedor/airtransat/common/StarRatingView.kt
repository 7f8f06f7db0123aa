/*
 * Draws a horizontal row of five star images from a StarRatingViewModel, rebuilt from scratch on
 * each setViewModel call. A null model leaves the current stars untouched. A model with no value
 * leaves the row empty. The model's hidden flag sets the row's visibility.
 */
package com.jaldedor.airtransat.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dralanor.coffeeshop.extensions.dpToPx
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setViewModel(viewModel: StarRatingViewModel?) {
        viewModel ?: return

        // Old stars are dropped first, so repeated calls do not add stars on top of the previous
        // ones.
        removeAllViews()
        isVisible = !viewModel.isHidden()
        viewModel.value()?.let { value ->
            (0..4).forEach { index ->
                val view = ImageView(context).apply {
                    when {
                        // Each star compares the rating minus its index: for 3.5, indexes 0 to 2
                        // give at least 1.0 (full), index 3 gives exactly 0.5 (half) and index 4
                        // gives -0.5 (empty). A value such as 3.3 gives 0.3 at index 3, so that
                        // star is empty.
                        value - index == 0.5 -> setImageResource(R.drawable.icn_star_half)
                        value - index >= 1.0 -> setImageResource(R.drawable.icn_star_full)
                        else -> setImageResource(R.drawable.icn_star_empty)
                    }
                }
                // The index runs from 0 to 4, so each star, the last included, gets a 4dp right
                // margin.
                val margin = if (index < 5) 4.dpToPx else 0
                val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = margin
                }

                addView(view, params)
            }
        }
    }
}
