package app.ui.divider

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A hairline between the rows of a card. */
@Composable
fun Separator(color: Color) = Divider(color = color)
