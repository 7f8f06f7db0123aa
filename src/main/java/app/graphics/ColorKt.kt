@file:JvmName("ColorKt")

package app.graphics

import androidx.compose.ui.graphics.Color

/** The packed value of the Compose colour with ARGB [argb] (written: what `app/textstyle/TextStyle` calls). */
fun colorOf(argb: Long): Long = Color(argb).value.toLong()
