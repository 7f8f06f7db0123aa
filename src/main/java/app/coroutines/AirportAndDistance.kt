/*
 * Pairs an airport with its distance from the user in kilometres.
 */
package app.coroutines

import app.flight3.FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.Airport

internal data class AirportAndDistance(
    val airport: Airport,
    val distanceToUserInKilometer: Double,
)
