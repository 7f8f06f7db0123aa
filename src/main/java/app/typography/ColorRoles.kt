package app.typography

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The design's colour roles on the theme's Material colours (material and material3). */
val Colors.alertBackground: Color get() = error.copy(alpha = 0.12f)
val Colors.buttonBackground: Color get() = primary
val Colors.countdownProgress: Color get() = primary
val Colors.divider: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.highlightBackground: Color get() = surface
val Colors.iconColor: Color get() = onBackground
val Colors.negative: Color get() = error
val Colors.neutral: Color get() = background
val Colors.positive: Color get() = Color(0xFF2E7D32)
val Colors.primaryContent: Color get() = onBackground
val Colors.textColor: Color get() = onBackground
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
