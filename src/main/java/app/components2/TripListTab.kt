package app.components2

/** The trip list's tabs: trips to come and trips done. */
enum class TripListTab { ACTIVE, PAST }
