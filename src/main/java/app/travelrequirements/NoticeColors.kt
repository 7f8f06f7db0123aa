package app.travelrequirements

import androidx.compose.ui.graphics.Color
import app.typography.AppColors

/** The orange of a notice's date badge: its background and its text, in the light and the dark theme. */
val AppColors.orangeBorderLight: Color get() = Color(0xFFFEF0C7)
val AppColors.orangeBorderDark: Color get() = Color(0xFF4E1D09)
val AppColors.orangePressedLight: Color get() = Color(0xFFB54708)
val AppColors.orangePressedDark: Color get() = Color(0xFFFDB022)
