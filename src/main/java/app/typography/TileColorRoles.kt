package app.typography

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The colour roles that the first commit's tile and sheet composables (app/certificate) read from the theme, on
// material3's ColorScheme and material's Colors, beside those of ColorRoles.kt.
val ColorScheme.backgroundDone: Color get() = surface
val ColorScheme.backgroundPending: Color get() = surfaceVariant
val ColorScheme.backgroundHeader: Color get() = surfaceContainer
val ColorScheme.contentAccent: Color get() = primary
val ColorScheme.contentMuted: Color get() = onSurfaceVariant
val ColorScheme.iconAccent: Color get() = primary
val ColorScheme.brandPrimary: Color get() = primary
val ColorScheme.surfacePrimary: Color get() = surface
val ColorScheme.surfaceSecondary: Color get() = surfaceVariant
val ColorScheme.surfaceTertiary: Color get() = surfaceContainerHighest
val ColorScheme.yellowBase: Color get() = Color(0xFFFFD54F)
val ColorScheme.cardHeaderBackground: Color get() = surfaceVariant
val ColorScheme.dividerColor: Color get() = outlineVariant

val Colors.accent: Color get() = primary
val Colors.iconHighlighted: Color get() = primary
val Colors.textHighlighted: Color get() = primary
val Colors.textPrimary: Color get() = onSurface
val Colors.tileAccent: Color get() = primary

/** A named text style in [color] and [fontWeight], as `textStyle` gives it (the tiles' name for it). */
fun createTextStyle(style: TextStyleKey, color: Color, fontWeight: FontWeight = FontWeight.W400): TextStyle =
    textStyle(style, color, fontWeight)
