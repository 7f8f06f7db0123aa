/*
 * Adds a fixed gap between items of a linear RecyclerView, plus optional gaps before the first
 * item and after the last. The gap goes on the top edge in a vertical list and the left edge in a
 * horizontal one. A predicate on the previous item's adapter position decides which inner gaps
 * appear; by default every one is added.
 */
package com.jaldedor.airtransat.base.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val addSpaceBeforeFirstItem: Boolean = DEFAULT_ADD_SPACE_BEFORE_FIRST_ITEM,
    private val addSpaceAfterLastItem: Boolean = DEFAULT_ADD_SPACE_AFTER_LAST_ITEM,
    private val addDividerAtPositionPredicate: (Int) -> Boolean = DEFAULT_DIVIDER_PREDICATE
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A zero or negative space leaves the offsets as the base class set them.
        if (space <= 0) {
            return
        }

        val orientation = parent.getOrientation()

        val layoutPosition = parent.getChildLayoutPosition(view)
        val adapterPosition = parent.getChildAdapterPosition(view)

        // Item 0 gets a leading gap only when addSpaceBeforeFirstItem is set, and any later item p
        // gets one when the predicate accepts p - 1. With space 8 and the default predicate, item
        // 3 in a vertical list gets top = 8.
        if (addSpaceBeforeFirstItem && layoutPosition < 1 ||
            false == (layoutPosition < 1) && addDividerAtPositionPredicate(adapterPosition - 1)
        ) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = space
            } else {
                outRect.left = space
            }
        }

        if (addSpaceAfterLastItem && adapterPosition == parent.getTotalItemCount() - 1) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = space
            } else {
                outRect.right = space
            }
        }
    }

    /**
     * Throws IllegalStateException when the layout manager is missing or is not a
     * LinearLayoutManager.
     */
    private fun RecyclerView.getOrientation() = this.run {
        (layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager."))
            .orientation
    }

    private fun RecyclerView.getTotalItemCount() = this.run {
        adapter?.itemCount ?: 0
    }

    companion object {
        private const val DEFAULT_ADD_SPACE_BEFORE_FIRST_ITEM = false
        private const val DEFAULT_ADD_SPACE_AFTER_LAST_ITEM = false
        private val DEFAULT_DIVIDER_PREDICATE: (Int) -> Boolean = { true }
    }
}
