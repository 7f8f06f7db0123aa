package app.ui.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A sheet's drag handle, a small rounded bar in [color] at the sheet's top (the first commit's callers pass Transparent). */
@Composable
fun SheetHandle(color: Color) = Box(Modifier.size(36.dp, 4.dp).background(color, CircleShape))
