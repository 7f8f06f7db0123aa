/*
 * Supplies the image body of a button: it draws the view model's image tinted with one color fixed
 * at construction.
 */
package app.ui.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The body content of the button.
 * @param color Colored filter of the image.
 */
class ButtonImageContent(private val color: Color) : @Composable (BoxScope, VMDImageContent) -> Unit {
    @Composable
    override fun invoke(buttonScope: BoxScope, image: VMDImageContent) {
        // ColorFilter.tint blends with SrcIn by default, so opaque pixels take the color and
        // transparency is kept.
        LocalImage(
            image.image,
            colorFilter = ColorFilter.tint(color)
        )
    }
}
