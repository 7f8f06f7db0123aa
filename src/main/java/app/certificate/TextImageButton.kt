/*
 * Supplies a composable slot, used inside a Box, that shows a text-and-image pair as one row: the
 * label first, then the image, both in the theme's primaryContent color.
 */
package app.certificate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.primaryContent
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

class TextImageButton private constructor() {

    companion object {

        /**
         * The row fills the available width and centers its children vertically. No horizontal
         * arrangement is given, so they pack from the start and the image sits directly after the
         * text, not at the far edge.
         */
        val instance: @Composable BoxScope.(VMDTextImagePairContent) -> Unit = { content ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content.text,
                    style = textStyle(
                        TextStyleKey.TEXT_MD,
                        MaterialTheme.colors.primaryContent,
                        FontWeight.W510
                    )
                )
                // The tint recolors the image's visible pixels, so it matches the text color
                // whatever colors the image has itself.
                LocalImage(
                    content.image,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContent)
                )
            }
        }
    }
}
