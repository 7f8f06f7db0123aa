package app.ui.button

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.image.ImagePainter

/**
 * mode decides which type self is cast to; a value of any other type throws ClassCastException.
 * Modes other than 0, 1 and 2 fall to the last branch.
 */
class ObservedStateHandler(private val state: MutableState<Any?>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(self: Any?) {
        when (mode) {
            0 -> {
                val drawScope = self as ContentDrawScope
                // Content is drawn only while state holds true; a null or non-Boolean value fails
                // this cast.
                val s = state.value as Boolean
                if (s) {
                    drawScope.drawContent()
                }
            }
            1 -> {
                val changed = self as ImagePainter.ObservedState
                // Only Changed sets the flag. This handler never sets it back to false.
                if (changed is ImagePainter.ObservedState.Changed) {
                    state.value = true
                }
            }
            2 -> {
                val position = self as LayoutCoordinates
                // Its reader holds a Size: the position in the root, as a Size.
                state.value = position.positionInRoot().let { Size(it.x, it.y) }
            }
            else -> {
                val measured = self as LayoutCoordinates
                val top = measured.positionInRoot().y
                val height = measured.size.height
                // Stores root y plus height as one Float (the bottom in the root), e.g. y 20 and height 30 give 50.
                state.value = top + height
            }
        }
    }
}
