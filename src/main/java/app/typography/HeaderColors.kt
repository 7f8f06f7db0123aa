package app.typography

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The Trips tab's collapsing header (`app/consent/TripListHeader.kt`): the screen's background while open, the surface once collapsed. */
val Colors.headerBackground: Color get() = background
val Colors.collapsedHeaderBackground: Color get() = surface
