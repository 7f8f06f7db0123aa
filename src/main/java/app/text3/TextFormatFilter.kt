/*
 * Shows text after passing it through formatter and hands the resulting length change to
 * LengthOffsetMapping for cursor mapping.
 */
package app.text3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class TextFormatFilter(
    @JvmField val formatter: (String) -> String
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val filtered = formatter(text.text)
        // The difference is positive when formatting adds characters, so '1234' shown as '12-34'
        // gives 1.
        val lengthDiff = filtered.length - text.text.length

        return TransformedText(
            AnnotatedString(filtered),
            LengthOffsetMapping(lengthDiff)
        )
    }
}
