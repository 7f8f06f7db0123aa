package app.typography

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colour roles that the flight itinerary (app/flight4/FlightItineraryKt) reads from the theme's material Colors.
val Colors.itineraryBackground: Color get() = surface
val Colors.flightIconTint: Color get() = onSurface
val Colors.headerText: Color get() = onSurface
val Colors.iconSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.textSecondary: Color get() = onSurface.copy(alpha = 0.6f)
