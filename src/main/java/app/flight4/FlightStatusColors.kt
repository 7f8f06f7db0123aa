package app.flight4

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.flight5.ContentStyle
import app.typography.AppColors
import app.typography.negative
import app.typography.positive

/**
 * The colour of a flight end's icon and texts for its status [style] (the first commit's two helpers for this are
 * obfuscated): a delayed or cancelled flight in the theme's negative role, an on-time or early one in its positive
 * role, any other in [default].
 */
@Composable
fun statusColor(style: ContentStyle, default: Color): Color = when (style) {
    ContentStyle.DELAYED, ContentStyle.CANCELED -> MaterialTheme.colors.negative
    ContentStyle.ON_TIME, ContentStyle.ADVANCED -> MaterialTheme.colors.positive
    else -> default
}

/** The designator card's image tint on a light and on a dark theme (values chosen: the roles are nowhere). */
val AppColors.fillerPrimaryLight: Color get() = Color(0xFF3C3C43)
val AppColors.fillerPrimaryDark: Color get() = Color(0xFFEBEBF5)
