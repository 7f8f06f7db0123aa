package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.typography.AppColors
import app.typography.alertBackground

/**
 * Colours of the transfer tile and its alert banner (app/alerts/OtTemplateUtils.renderTransferTile, AlertBanner), nowhere in
 * the first commit: the tile on the surface, its schedule chip a light tint of the text colour (as the passport chips), the banner tinted as the alert
 * backgrounds (app.typography.alertBackground); the red of the banner's icon circle is a guess.
 */
val Colors.cardBackground: Color get() = AppColors.cardBackground(this)
val Colors.chipBackground: Color get() = onSurface.copy(alpha = 0.08f)
val Colors.bannerBackground: Color get() = alertBackground
val RedBorderLight: Color = Color(0xFFD32F2F)
val RedBorderDark: Color = Color(0xFFEF5350)
