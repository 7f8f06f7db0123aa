package app.trip.events

/** A tap on the meal tile's button (sent before the meal details open). */
object OpenMealInformation : TripEvent
