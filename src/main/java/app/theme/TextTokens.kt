package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.TextStyles

/** The text tokens under the names the screens of this package use (the build's `app.typography` ones). */
typealias TextSize = app.typography.TextStyleKey
typealias FontWeightToken = app.typography.FontWeight

/**
 * A text style of the given size, colour and weight; the colour is a Compose `Color` as the compiled code passes it,
 * its packed value.
 */
fun textStyle(size: TextSize, color: Long, weight: FontWeightToken?, changed: Int): TextStyle =
    TextStyles.textStyle(size, Color(color.toULong()), weight, changed)
