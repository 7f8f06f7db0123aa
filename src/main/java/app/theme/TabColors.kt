/*
 * Derives the main screen's tab bar colours from the Material colour set, so they follow the
 * theme.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Colours of the main screen's tab bar. */
val Colors.tabBarBackground: Color get() = surface
val Colors.tabSelectedIcon: Color get() = primary
val Colors.tabSelectedText: Color get() = onSurface
/**
 * Unselected icons are slightly fainter than unselected text: alpha 0.5 against 0.6 of onSurface.
 */
val Colors.tabUnselectedIcon: Color get() = onSurface.copy(alpha = 0.5f)
val Colors.tabUnselectedText: Color get() = onSurface.copy(alpha = 0.6f)
