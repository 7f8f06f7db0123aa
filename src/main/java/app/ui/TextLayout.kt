package app.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import app.ui.button.FontSizeRange

/** Keeps content clear of the navigation bar at the bottom of the screen. */
fun Modifier.withBottomInset(): Modifier = navigationBarsPadding()

/** Text at the largest size of [fontSizeRange] (in steps of its tolerance) that fits its width in [maxLines]. */
@Composable
fun AutoSizeText(text: String, fontSizeRange: FontSizeRange, maxLines: Int, style: TextStyle, modifier: Modifier = Modifier) {
    val measurer = rememberTextMeasurer()
    BoxWithConstraints(modifier) {
        val width = constraints.maxWidth
        val size = remember(text, width, fontSizeRange, style) {
            var sp = fontSizeRange.max.value
            while (sp > fontSizeRange.min.value && measurer.measure(
                    text, style.copy(fontSize = sp.sp), maxLines = maxLines, constraints = Constraints(maxWidth = width)
                ).hasVisualOverflow
            ) sp -= fontSizeRange.tolerance.value
            maxOf(sp, fontSizeRange.min.value).sp
        }
        Text(text, style = style.copy(fontSize = size), maxLines = maxLines, softWrap = maxLines > 1)
    }
}
