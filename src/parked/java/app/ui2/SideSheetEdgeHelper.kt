package app.ui2

import android.view.View
import android.view.ViewGroup
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Edge-dependent offset math for a side sheet. An [edge] of 0 lays the sheet out
 * against the left side of its parent; any other value lays it out against the right.
 */
class SideSheetEdgeHelper(
	val behavior: SideSheetBehavior<*>,
	val edge: Int,
) {
	val minOffset: Int
		get() = when (edge) {
			// With the left edge, this puts the sheet wholly past the margin, e.g. width 300 and
			// margin 16 give -316.
			0 -> -behavior.childWidth - behavior.innerMargin
			else -> behavior.parentWidth
		}

	fun getEdgeOffset(sheet: View): Int = when (edge) {
		0 -> sheet.right + behavior.innerMargin
		else -> sheet.left - behavior.innerMargin
	}

	fun getSlideDirection(): Int = when (edge) {
		0 -> 1
		else -> 0
	}

	fun setOuterMargin(lp: ViewGroup.MarginLayoutParams, margin: Int) {
		when (edge) {
			0 -> lp.leftMargin = margin
			else -> lp.rightMargin = margin
		}
	}

	/**
	 * Clamped at zero so a sheet wider than its parent never gets a negative offset.
	 */
	fun getSafeOffset(): Int = when (edge) {
		0 -> maxOf(0, behavior.parentInnerEdge + behavior.innerMargin)
		else -> maxOf(0, behavior.parentWidth - behavior.childWidth - behavior.innerMargin)
	}
}
