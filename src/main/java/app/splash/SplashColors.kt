package app.splash

import androidx.compose.ui.graphics.Color
import app.typography.AppColors

/** The splash's backdrop under a light theme (Background) and under a dark one (BackgroundLight). */
val AppColors.Background: Color get() = Color.White
val AppColors.BackgroundLight: Color get() = Color(0xFF121212)
