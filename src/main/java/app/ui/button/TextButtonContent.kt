/*
 * Draws a button's text content: the text is centered in the box that calls Content and inset by
 * the given padding. It is styled with the given color at the medium text size and W510 weight.
 */
package app.ui.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import theme.TextSize
import theme.TextWeight
import theme.Typography

class TextButtonContent(
    val padding: PaddingValues,
    val textColor: Color
) : ButtonContentTemplate<VMDTextContent> {

    @Composable
    override fun BoxScope.Content(content: VMDTextContent) {
        val textModifier = Modifier.align(Alignment.Center).padding(padding)
        val text = content.text
        // Typography gives the size as a plain number, which becomes sp here, so the text follows
        // the user's font-scale setting.
        val fontSize = Typography.fontSize(TextSize.TEXT_MD).sp
        val fontWeight = Typography.fontWeight(TextWeight.W510)
        Text(text, textModifier, style = TextStyle(textColor, fontSize, fontWeight))
    }
}
