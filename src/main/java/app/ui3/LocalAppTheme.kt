package app.ui3

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme's colours as screens read them (LocalAppColors, LocalDimensions): the Material colours AppTheme provides. */
object LocalAppTheme {
    val current: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors
}

/** The theme's colours under the name some screens read them by; the same Material colours as LocalAppTheme. */
object LocalDimensions {
    val current: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors
}
