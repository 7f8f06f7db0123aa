package app.ui.extensions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** An empty square of [size], the gap between two items of a row or column. */
@Composable
fun Spacer(size: Dp) = Spacer(Modifier.size(size))
