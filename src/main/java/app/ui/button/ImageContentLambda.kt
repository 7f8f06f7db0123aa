/*
 * Button content template that draws the image from a VMDImageContent, tinted with the one color
 * given at construction.
 */
package app.ui.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import app.localization.installedI18n

class ImageContentLambda(
    private val tint: Color,
    private val iconProvider: StringKey
) : ButtonContentTemplate<VMDImageContent> {
    @Composable
    override fun BoxScope.Content(imageContent: VMDImageContent) {
        // The accessibility description is the localized string for iconProvider; when
        // installedI18n is null the image is left without one.
        LocalImage(
            imageContent.image,
            colorFilter = ColorFilter.tint(tint),
            contentDescription = installedI18n?.get(iconProvider)
        )
    }
}
