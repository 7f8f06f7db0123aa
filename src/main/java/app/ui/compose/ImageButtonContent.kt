/*
 * Button content template that draws the image of a VMDImageContent through LocalImage inside the
 * button's box scope.
 */
package app.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonContentTemplate
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

class ImageButtonContent : ButtonContentTemplate<VMDImageContent> {
    @Composable
    override fun BoxScope.Content(image: VMDImageContent) {
        // Modifier.size with a single value fixes both width and height, so the image is a 20 dp
        // square.
        val modifier = Modifier.size(20.0f.dp)
        LocalImage(
            image.image,
            modifier,
        )
    }

    public companion object {
        /**
         * The class has no state, so this one instance can serve every button.
         */
        public val instance: ImageButtonContent = ImageButtonContent()
    }
}
