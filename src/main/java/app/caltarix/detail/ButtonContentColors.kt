package app.caltarix.detail

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles

// Written for this package's button content renderers (ImageContentRenderer, ButtonContentRenderer): the colour roles
// they read, which are nowhere in the first commit (the Material colours taken for them are guesses), and the
// text-style call in the form they make it.

/** An image's tint on a button: the theme's content colour. */
internal fun AppColors.contentColor(c: Colors): Color = contentPrimary(c)

/** A primary (filled) button's text: the colour drawn on the primary colour. */
internal fun AppColors.primaryButtonTextColor(c: Colors): Color = c.onPrimary

/** A secondary (outlined) button's text: the primary colour. */
internal fun AppColors.secondaryButtonTextColor(c: Colors): Color = c.primary

/** `TextStyles.style` with the defaults mask the first commit's call passes after its arguments (4: the weight's). */
internal fun TextStyles.style(key: TextStyleKey, color: Color, fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") defaults: Int): TextStyle =
    style(key, color, fontWeight)
