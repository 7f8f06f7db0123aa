package app.components

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit

/** Text that shrinks from [max] down to [min] until it fits. */
fun TextAutoSize(min: TextUnit, max: TextUnit): TextAutoSize = TextAutoSize.StepBased(min, max)
