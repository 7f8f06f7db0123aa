package app.typography

/** The named text styles; TextStyles.kt gives each its size and line height. */
enum class TextStyleKey {
    LARGE_TITLE, TITLE1, TITLE2, TITLE3, HEADLINE, BODY, BODY_EMPHASIZED, CALLOUT, SUBHEADLINE, FOOTNOTE,
    CAPTION1_EMPHASIZED, CAPTION2_EMPHASIZED;

    /** The design scale's names (TextSize), largest first, on the keys of the same rank. */
    companion object {
        @JvmField val DISPLAY_LG = LARGE_TITLE
        @JvmField val DISPLAY_MD = TITLE1
        @JvmField val DISPLAY_SM = TITLE2
        @JvmField val DISPLAY_XS = TITLE3
        @JvmField val DISPLAY_XXS = HEADLINE
        @JvmField val TEXT_XL = BODY
        @JvmField val TEXT_LG = CALLOUT
        @JvmField val TEXT_MD = SUBHEADLINE
        @JvmField val TEXT_SM = FOOTNOTE
        @JvmField val TEXT_XS = CAPTION2_EMPHASIZED
    }
}

/** The font weights the design uses, by their numeric weight. */
enum class FontWeight { W400, W510, W590, W700 }

typealias AppFontWeight = FontWeight
