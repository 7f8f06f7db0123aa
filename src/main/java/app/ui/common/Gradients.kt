package app.ui.common

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Darkens the lower part of an image so white text over it stays readable. */
fun overlayGradient(): Brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)))
