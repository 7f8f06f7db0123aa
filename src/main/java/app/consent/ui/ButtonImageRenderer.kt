/*
 * Supplies a renderer for a button row's icon that draws an image content's image tinted with the
 * theme's button content color.
 */
package app.consent.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import app.typography.buttonContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * Callers must invoke it with a RowScope receiver, that is, from inside a Row's content.
 */
internal val ButtonImageRenderer: @Composable RowScope.(VMDImageContent) -> Unit = { content ->
    LocalImage(
        content.image,
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.buttonContent),
    )
}
