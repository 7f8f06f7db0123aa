package app.coroutines

import app.model.Airport

/**
 * An airport paired with its distance from the user, in kilometres.
 */
internal data class AirportAndDistance(
    val airport: Airport,
    val distanceToUserInKilometer: Double,
)
