package app.text3

import androidx.compose.ui.text.input.OffsetMapping

/** Written: the first commit's `TextFormatFilter` maps cursor offsets by the length its formatter adds; nothing holds it. */
class LengthOffsetMapping(private val lengthDiff: Int) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = (offset + lengthDiff).coerceAtLeast(0)

    override fun transformedToOriginal(offset: Int): Int = (offset - lengthDiff).coerceAtLeast(0)
}
