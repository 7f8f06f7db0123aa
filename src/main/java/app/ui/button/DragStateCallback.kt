package app.ui.button

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.abs

/**
 * Text layout callback that narrows the font size down until the text fits
 * @param dragState Lower bound and tolerance of the font size
 * @param onValueChange Callback for the settled font size
 * @param snapped Is the font size settled
 * @param offset Font size currently tried
 * @param lastOffset Last font size at which the text overflowed
 * @param dragOffset Last font size at which the text fitted
 */
class DragStateCallback(
    private val dragState: FontSizeRange,
    private val onValueChange: (TextUnit) -> Unit,
    private val snapped: MutableState<Boolean>,
    private val offset: MutableState<Float>,
    private val lastOffset: MutableState<Float>,
    private val dragOffset: MutableState<Float>
) : (TextLayoutResult) -> Unit {


    /**
     * Each layout result narrows the gap between the last fitting size and the last overflowing
     * size by trying their midpoint. E.g. fitted at 10, overflowed at 20: the next try is 15.
     */
    override fun invoke(p1: TextLayoutResult) {

        if (p1.hasVisualOverflow && !snapped.value) {
            lastOffset.value = offset.value
            dragOffset.value.let {
                val limit = arrayOf(it, lastOffset.value).average().toFloat()
                // The search never goes below the minimum; it settles there and reports it.
                if (limit <= dragState.min.value) {
                    offset.value = dragState.min.value
                    snapped.value = true
                    onValueChange(offset.value.sp)
                } else {
                    offset.value = limit
                }
            }
        } else {
            dragOffset.value = offset.value
            // Once the gap is under the tolerance, the fitting size is kept and reported.
            if (abs(dragOffset.value - lastOffset.value) < dragState.tolerance.value) {
                snapped.value = true
                onValueChange(offset.value.sp)
            } else {
                offset.value = arrayOf(dragOffset.value, lastOffset.value).average().toFloat()
            }
        }
    }

}
