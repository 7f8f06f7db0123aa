/*
 * Builds Compose text styles from a style key, a color and a weight. Each key's size from fontSize
 * and its line height are combined once into a private map. textStyle looks up that base style and
 * merges in the color and the app's FontWeight, converted to a Compose numeric weight.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight as FontWeightValue
import androidx.compose.ui.unit.sp

// Base style (font size and line height) for each style key
private val stylesByType = TextStyleKey.values().associateWith { type ->
    when (type) {
        // This when has no else branch, so a new TextStyleKey must be added here and in fontSize,
        // which guarantees every key has a map entry.
        TextStyleKey.LARGE_TITLE -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 90
        )
        TextStyleKey.TITLE1 -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 72
        )
        TextStyleKey.TITLE2 -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 60
        )
        TextStyleKey.TITLE3 -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 44
        )
        TextStyleKey.HEADLINE -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 38
        )
        TextStyleKey.BODY -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 32
        )
        // Same 15 sp size and 20 sp line height as CAPTION1_EMPHASIZED.
        TextStyleKey.BODY_EMPHASIZED -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 20
        )
        TextStyleKey.CALLOUT -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 30
        )
        TextStyleKey.SUBHEADLINE -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 28
        )
        TextStyleKey.FOOTNOTE -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 21
        )
        TextStyleKey.CAPTION1_EMPHASIZED -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 20
        )
        TextStyleKey.CAPTION2_EMPHASIZED -> createTextStyle(
            size = type.fontSize(),
            lineHeight = 18
        )
    }
}

/**
 * Both values are in sp, so line height scales with the user's font size setting just as the text
 * does.
 */
private fun createTextStyle(size: Int, lineHeight: Int) = TextStyle(
    fontSize = size.sp,
    lineHeight = lineHeight.sp
)

fun FontWeight.toFontWeight(): FontWeightValue = when (this) {
    FontWeight.W400 -> FontWeightValue(400)
    // Non-standard weights are passed through unchanged; Compose accepts any weight from 1 to
    // 1000.
    FontWeight.W510 -> FontWeightValue(510)
    FontWeight.W590 -> FontWeightValue(590)
    FontWeight.W700 -> FontWeightValue(700)
}

fun textStyle(style: TextStyleKey, color: Color, fontWeight: FontWeight = FontWeight.W400): TextStyle {
    // The non-null assertion holds because the map covers every key. Example: textStyle(BODY,
    // color) gives 24 sp text on 32 sp lines at weight 400.
    return stylesByType[style]!!.merge(
        TextStyle(
            color = color,
            fontWeight = fontWeight.toFontWeight()
        )
    )
}

private fun TextStyleKey.fontSize(): Int = when (this) {
    TextStyleKey.LARGE_TITLE -> 72
    TextStyleKey.TITLE1 -> 60
    TextStyleKey.TITLE2 -> 48
    TextStyleKey.TITLE3 -> 36
    TextStyleKey.HEADLINE -> 30
    TextStyleKey.BODY -> 24
    TextStyleKey.BODY_EMPHASIZED -> 15
    TextStyleKey.CALLOUT -> 20
    TextStyleKey.SUBHEADLINE -> 18
    TextStyleKey.FOOTNOTE -> 16
    TextStyleKey.CAPTION1_EMPHASIZED -> 15
    TextStyleKey.CAPTION2_EMPHASIZED -> 12
}
