package app.ui.modifier

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Keeps content out from under the status bar. */
fun Modifier.insetsPadding(): Modifier = statusBarsPadding()
