package app.typography

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The design's colour roles on the theme's Material colours (material and material3). */
val Colors.alertBackground: Color get() = error.copy(alpha = 0.12f)
val Colors.buttonBackground: Color get() = primary
val Colors.countdownProgress: Color get() = primary
val Colors.divider: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.flightIconTint: Color get() = onSurface
val Colors.headerText: Color get() = onSurface
val Colors.highlightBackground: Color get() = surface
val Colors.iconSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.itineraryBackground: Color get() = surface
val Colors.iconColor: Color get() = onBackground
val Colors.negative: Color get() = error
val Colors.neutral: Color get() = background
val Colors.positive: Color get() = Color(0xFF2E7D32)
val Colors.primaryContent: Color get() = onBackground
val Colors.textColor: Color get() = onBackground
val Colors.textSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.tileBackground: Color get() = surface

val ColorScheme.accent: Color get() = primary
val ColorScheme.buttonContent: Color get() = onPrimary
val ColorScheme.cardBackground: Color get() = surface
val ColorScheme.divider: Color get() = outlineVariant
val ColorScheme.textPrimary: Color get() = onSurface
val ColorScheme.textSecondary: Color get() = onSurfaceVariant

// The roles the timeline tiles read (app/certificate): text on the surface, its muted and accent forms, the
// tile's surface and the inner box drawn on it.
val Colors.contentPrimary: Color get() = onSurface
val Colors.contentSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.contentAccent: Color get() = primary
val Colors.surfacePrimary: Color get() = surface
val Colors.surfaceSecondary: Color get() = background

// The colour roles that the first commit's tile and sheet composables (app/certificate) read from the theme, on
// material3's ColorScheme and material's Colors.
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
val Colors.iconHighlighted: Color get() = onPrimary
val Colors.textHighlighted: Color get() = onPrimary
val Colors.textPrimary: Color get() = onSurface
val Colors.tileAccent: Color get() = primary

/** A named text style in [color] and [fontWeight], as `textStyle` gives it (the tiles' name for it). */
fun createTextStyle(style: TextStyleKey, color: Color, fontWeight: FontWeight = FontWeight.W400): TextStyle =
    textStyle(style, color, fontWeight)

/** The Trips tab's collapsing header (`app/consent/TripListHeader.kt`): the screen's background while open, the surface once collapsed. */
val Colors.headerBackground: Color get() = background
val Colors.collapsedHeaderBackground: Color get() = surface
