package app.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** [text] in [style] on at most [maxLines] lines, sized by [autoSize]. */
@Composable
fun TextBlock(text: String, autoSize: TextAutoSize?, maxLines: Int = Int.MAX_VALUE, style: TextStyle = TextStyle.Default) =
    BasicText(text, style = style, maxLines = maxLines, autoSize = autoSize)
