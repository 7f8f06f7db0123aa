/*
 * Renders a button's icon: invoke casts its arguments to a ButtonScope and a VMDImageContent,
 * tints the image with the theme's content color through a ColorFilter, and draws it with
 * LocalImage, using a translated accessibility string as its content description.
 */
package app.caltarix.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import app.layout.ButtonScope
import app.ui3.LocalAppTheme
import app.ui3.LocalDimensions
import app.strings.StringKey
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import app.di3.translated

object ImageContentRenderer {
    // The content slot of a button, as a composable.
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        val receiver = p1 as ButtonScope
        val content = p2 as VMDImageContent
        val image = content.image
        val imageSize = ColorFilter.Companion
        // Reading the theme requires a composition.
        val appTheme = LocalAppTheme.current
        val style = imageSize.tint(AppColors.contentColor(appTheme))
        // The description always comes from this one string key, whatever image the content
        // carries.
        val contentDescription = StringKey.ACCESSIBILITY_FOLLOWED_FLIGHTS_ADD_FLIGHT_BUTTON
        val resources = translated(contentDescription)
        LocalImage(image, colorFilter = style, contentDescription = resources)
        return Unit
    }
}
