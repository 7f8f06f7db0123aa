package app.typography

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The countdown tile's colour roles: tile, ring track, texts and the icon disc. */
val Colors.countdownTileBackground: Color get() = surface
val Colors.countdownSecondary: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.countdownText: Color get() = onSurface
val Colors.countdownLabel: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.countdownIconTint: Color get() = onSurface
val Colors.countdownIconBackground: Color get() = background
val Colors.countdownInTripIconTint: Color get() = primary
