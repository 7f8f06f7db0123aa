package app.typography

import androidx.compose.material.Colors
import androidx.compose.material.primarySurface
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The design's colour roles on the theme's Material colours (material and material3). */
val Colors.accent: Color get() = primary
val Colors.alertBackground: Color get() = error.copy(alpha = 0.12f)
val Colors.alertDestructiveBackground: Color get() = error
val Colors.backgroundDefault: Color get() = background
val Colors.bannerBackground: Color get() = surface
val Colors.borderDefault: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.borderPressed: Color get() = primary
val Colors.buttonBackground: Color get() = primary
val Colors.buttonPressed: Color get() = primaryVariant
val Colors.cardBackground: Color get() = surface
val Colors.caution: Color get() = secondary
val Colors.chipBackground: Color get() = onSurface.copy(alpha = 0.08f)
val Colors.collapsedHeaderBackground: Color get() = primarySurface
val Colors.colorCaption: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.colorCard: Color get() = surface
val Colors.colorHighlight: Color get() = secondary
val Colors.colorIcon: Color get() = onBackground
val Colors.colorPrimary: Color get() = primary
val Colors.colorTitle: Color get() = onBackground
val Colors.contentBackground: Color get() = background
val Colors.contentPressed: Color get() = primaryVariant
val Colors.countdownIconBackground: Color get() = primary.copy(alpha = 0.12f)
val Colors.countdownIconTint: Color get() = primary
val Colors.countdownInTripIconTint: Color get() = secondary
val Colors.countdownLabel: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.countdownProgress: Color get() = primary
val Colors.countdownSecondary: Color get() = onSurface.copy(alpha = 0.38f)
val Colors.countdownText: Color get() = onSurface
val Colors.countdownTileBackground: Color get() = surface
val Colors.dismissBackground: Color get() = error
val Colors.divider: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.flightIconTint: Color get() = primary
val Colors.headerBackground: Color get() = primarySurface
val Colors.headerText: Color get() = onPrimary
val Colors.headerTextColor: Color get() = onPrimary
val Colors.highlightBackground: Color get() = surface
val Colors.iconColor: Color get() = onBackground
val Colors.iconDefault: Color get() = onBackground
val Colors.iconHighlighted: Color get() = primary
val Colors.iconSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.iconTint: Color get() = onBackground
val Colors.illustrationColor: Color get() = primary
val Colors.itineraryBackground: Color get() = background
val Colors.negative: Color get() = error
val Colors.neutral: Color get() = background
val Colors.pillBackground: Color get() = onSurface.copy(alpha = 0.08f)
val Colors.positive: Color get() = Color(0xFF2E7D32)
val Colors.primaryContent: Color get() = onBackground
val Colors.primaryText: Color get() = onBackground
val Colors.primaryTextColor: Color get() = onBackground
val Colors.screenBackground: Color get() = background
val Colors.screenBackgroundColor: Color get() = background
val Colors.scrolledDivider: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.secondaryText: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.secondaryTextColor: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.selectedBackground: Color get() = primary.copy(alpha = 0.12f)
val Colors.selectedBorder: Color get() = primary
val Colors.selectedBorderPressed: Color get() = primaryVariant
val Colors.selectedButtonBackground: Color get() = primary
val Colors.sheetBackground: Color get() = surface
val Colors.surfaceColor: Color get() = surface
val Colors.tagBackground: Color get() = secondary.copy(alpha = 0.12f)
val Colors.textColor: Color get() = onBackground
val Colors.textHighlighted: Color get() = primary
val Colors.textPrimary: Color get() = onBackground
val Colors.textSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.tileAccent: Color get() = secondary
val Colors.tileBackground: Color get() = surface
val Colors.unselectedButtonBackground: Color get() = onSurface.copy(alpha = 0.08f)

val ColorScheme.accent: Color get() = primary
val ColorScheme.backgroundDone: Color get() = primaryContainer
val ColorScheme.backgroundHeader: Color get() = primary
val ColorScheme.backgroundPending: Color get() = surfaceVariant
val ColorScheme.brandPrimary: Color get() = primary
val ColorScheme.buttonContent: Color get() = onPrimary
val ColorScheme.cardBackground: Color get() = surface
val ColorScheme.cardContent: Color get() = onSurface
val ColorScheme.cardHeaderBackground: Color get() = surfaceVariant
val ColorScheme.contentAccent: Color get() = primary
val ColorScheme.contentMuted: Color get() = onSurfaceVariant
val ColorScheme.divider: Color get() = outlineVariant
val ColorScheme.dividerColor: Color get() = outlineVariant
val ColorScheme.iconAccent: Color get() = primary
val ColorScheme.surfacePrimary: Color get() = surface
val ColorScheme.surfaceSecondary: Color get() = surfaceVariant
val ColorScheme.surfaceTertiary: Color get() = background
val ColorScheme.textPrimary: Color get() = onSurface
val ColorScheme.textSecondary: Color get() = onSurfaceVariant
val ColorScheme.yellowBase: Color get() = Color(0xFFFFC107)
