package app.flow

import app.components2.TripListTab

/** The name analytics reports a trip-list tab's screen under. */
val TripListTab.screenName: String get() = "trip_${name.lowercase()}"
