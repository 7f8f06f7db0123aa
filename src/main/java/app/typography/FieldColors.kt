package app.typography

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The form field roles (a date field drawn as a button): fill, text, disabled text and the error state's fill and text. */
fun AppColors.background(c: Colors): Color = c.background
fun AppColors.text(c: Colors): Color = c.onBackground
fun AppColors.disabled(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
fun AppColors.error(c: Colors): Color = c.error.copy(alpha = 0.12f)
fun AppColors.errorText(c: Colors): Color = c.error

/** Labels drawn on a button's fill and beside a switch. */
fun AppColors.buttonLabel(c: Colors): Color = c.onPrimary
fun AppColors.switchLabel(c: Colors): Color = c.onBackground
