/*
 * Carries an address string and a reset Action, reporting the name "MapLocation" that the
 * coordinates payload also uses.
 */
package app.destinations

import app.actions.Action

data class MapLocationAddress(
    val address: String,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "MapLocation"

    companion object
}
