package app.ui.button

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.typography.AppColors

/** The colour roles screens read from LocalAppColors.current, each one of AppColors' roles. */
val Colors.backgroundPrimary: Color get() = AppColors.defaultBackground(this)
val Colors.imageBackground: Color get() = AppColors.backgroundSecondary(this)
val Colors.textPrimary: Color get() = AppColors.textPrimary(this)
val Colors.textSecondary: Color get() = AppColors.textSecondary(this)
val Colors.badgeBackground: Color get() = AppColors.accent(this)
val Colors.headerScrolledBackground: Color get() = AppColors.surface(this)
