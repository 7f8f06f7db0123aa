package app.di3

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.typography.AppColors

/** The navigation bar's colour: the tab bar's, so the two read as one. */
fun AppColors.bottomBarColor(c: Colors): Color = c.surface
