package app.typography

/** The named text styles; TextStyles.kt gives each its size and line height. */
enum class TextStyleKey {
    LARGE_TITLE, TITLE1, TITLE2, TITLE3, HEADLINE, BODY, BODY_EMPHASIZED, CALLOUT, SUBHEADLINE, FOOTNOTE,
    CAPTION1_EMPHASIZED, CAPTION2_EMPHASIZED,
}

/** The font weights the design uses, by their numeric weight. */
enum class FontWeight { W400, W510, W590, W700 }

typealias AppFontWeight = FontWeight
