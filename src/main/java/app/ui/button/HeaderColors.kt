package app.ui.button

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.typography.AppColors

// Written: the colour roles that the first commit's home header (app/home/ui/ImageButtonColumn) reads from
// LocalAppColors (app.ui3.LocalAppTheme: the Material colours), on AppColors' roles of those names.
val Colors.backgroundPrimary: Color get() = AppColors.screenBackground(this)
val Colors.headerScrolledBackground: Color get() = AppColors.surface(this)
val Colors.badgeBackground: Color get() = AppColors.badgeBackground(this)
