package theme

import app.typography.cardBackground as cardBackgroundRole
import app.typography.textPrimary as textPrimaryRole

/** The design tokens under the names the screens of the theme package use. */
typealias TextSize = app.typography.TextStyleKey
typealias AppFontWeight = app.typography.FontWeight
typealias Typography = app.typography.TextStyles
typealias AppTypography = app.typography.TextStyles
typealias AppTextStyles = app.typography.TextStyles
typealias TextToken = app.typography.TextStyleKey
typealias TypographyToken = app.typography.TextStyleKey
typealias TextWeight = app.typography.FontWeight
typealias FontWeights = app.typography.FontWeight
typealias FontWeightToken = app.typography.FontWeight
typealias FontWeightKey = app.typography.FontWeight

/** Colour tokens on the theme's Material colours, as AppColors gives them. */
val androidx.compose.material.Colors.textPrimary get() = app.typography.AppColors.textPrimary(this)
val androidx.compose.material.Colors.textSecondary get() = app.typography.AppColors.textSecondary(this)
val androidx.compose.material.Colors.cardBackground get() = app.typography.AppColors.cardBackground(this)
val androidx.compose.material.Colors.accent get() = app.typography.AppColors.accent(this)
val androidx.compose.material.Colors.primaryText get() = app.typography.AppColors.primaryText(this)
val androidx.compose.material.Colors.secondaryText get() = app.typography.AppColors.secondaryText(this)
val androidx.compose.material.Colors.iconTint get() = app.typography.AppColors.iconTint(this)

/** Colour tokens on the theme's material3 colours: the roles of app/typography/ColorRoles.kt. */
val androidx.compose.material3.ColorScheme.cardBackground get() = cardBackgroundRole
val androidx.compose.material3.ColorScheme.cardContent get() = textPrimaryRole
