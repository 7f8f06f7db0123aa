package app.ui.separator

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width line of [thickness] dp in [color] between two rows of a card. */
@Composable
fun HorizontalSeparator(color: Color, thickness: Int, modifier: Modifier = Modifier) =
    HorizontalDivider(modifier, thickness.dp, color)
