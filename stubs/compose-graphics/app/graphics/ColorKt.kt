// Stand-in for Compose ui-graphics: Color's packing, toArgb and the internal toPorterDuffMode.
@file:JvmName("ColorKt")

package app.graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The packed value of the Compose colour with ARGB [argb] (written: what `app/textstyle/TextStyle` calls). */
fun colorOf(argb: Long): Long = Color(argb).value.toLong()

/** The ARGB int of a packed Compose colour [color] (written: what `AndroidPaint` calls; Compose's `toArgb`). */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** The PorterDuff mode for a Compose blend mode value before API 29 (written: Compose's mapping; others draw over). */
fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = when (blendMode) {
    0 -> PorterDuff.Mode.CLEAR
    1 -> PorterDuff.Mode.SRC
    2 -> PorterDuff.Mode.DST
    4 -> PorterDuff.Mode.DST_OVER
    5 -> PorterDuff.Mode.SRC_IN
    6 -> PorterDuff.Mode.DST_IN
    7 -> PorterDuff.Mode.SRC_OUT
    8 -> PorterDuff.Mode.DST_OUT
    9 -> PorterDuff.Mode.SRC_ATOP
    10 -> PorterDuff.Mode.DST_ATOP
    11 -> PorterDuff.Mode.XOR
    12 -> PorterDuff.Mode.ADD
    13 -> PorterDuff.Mode.MULTIPLY
    14 -> PorterDuff.Mode.SCREEN
    15 -> PorterDuff.Mode.OVERLAY
    16 -> PorterDuff.Mode.DARKEN
    17 -> PorterDuff.Mode.LIGHTEN
    else -> PorterDuff.Mode.SRC_OVER
}
