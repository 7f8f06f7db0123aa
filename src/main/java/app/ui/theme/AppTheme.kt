/*
 * Wraps content in MaterialTheme with Material's default light or dark colours.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's Material theme, light or dark. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting, so a caller passes it only to force one palette.
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), content = content)
}
