package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text styles by name, as screens call them; a null weight is the regular one. */
object TextStyles {
    val TEXT_SM = TextStyleKey.TEXT_SM
    val TEXT_MD = TextStyleKey.TEXT_MD

    fun textStyle(style: TextStyleKey, color: Color, fontWeight: FontWeight? = null): TextStyle =
        app.typography.textStyle(style, color, fontWeight ?: FontWeight.W400)

    /** The form that screens call with a trailing 0 where the composable form took its change flags. */
    fun textStyle(textStyleKey: TextStyleKey, color: Color, fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") changed: Int): TextStyle =
        textStyle(textStyleKey, color, fontWeight)

    fun style(style: TextStyleKey, color: Color, fontWeight: FontWeight? = null) = textStyle(style, color, fontWeight)

    /** The size in sp of the style's text. */
    fun fontSize(style: TextStyleKey): Int = textStyle(style, Color.Unspecified).fontSize.value.toInt()

    fun textSize(style: TextStyleKey): Int = fontSize(style)
    fun fontSizeOf(style: TextStyleKey): Int = fontSize(style)

    fun fontWeight(weight: FontWeight) = weight.toFontWeight()
    fun fontWeightOf(weight: FontWeight) = fontWeight(weight)
}
