package app.destinations

import app.actions.Action

/**
 * Carries latitude, longitude and a reset Action; its name "MapLocation" matches the address
 * payload, so the name alone cannot tell the two apart.
 */
data class MapLocationCoordinates(
    val latitude: Double,
    val longitude: Double,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "MapLocation"

    companion object
}
