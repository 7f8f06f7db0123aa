package app.typography

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// Written: the colour role the first commit's text renderers (app/flight3/TextButtonRenderer) read as AppColors.textColor.
fun AppColors.textColor(c: Colors): Color = c.textColor
