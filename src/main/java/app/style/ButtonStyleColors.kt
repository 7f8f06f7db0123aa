package app.style

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.download.ButtonStyle

/** A download button's fill by its style: primary filled, secondary on the surface, outline clear. */
@Composable
fun ButtonStyle.backgroundColor(): Color = when (this) {
    ButtonStyle.PRIMARY -> MaterialTheme.colors.primary
    ButtonStyle.SECONDARY -> MaterialTheme.colors.surface
    ButtonStyle.OUTLINE -> Color.Transparent
}

/** A download button's border: the primary colour. */
@Composable
fun ButtonStyle.borderColor(): Color = MaterialTheme.colors.primary

/** A download button's text, icon and progress: on-primary on the primary fill, else primary. */
@Composable
fun ButtonStyle.contentColor(): Color =
    if (this == ButtonStyle.PRIMARY) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary
