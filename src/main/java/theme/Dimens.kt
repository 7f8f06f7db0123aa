package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A screen's top bar height. */
fun topBarHeight(): Dp = 56.dp

/** A screen's margin on either side of its content. */
fun screenHorizontalPadding(): Dp = 16.dp
