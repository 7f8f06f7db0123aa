/*
 * Pairs a RoomList, used as the view model, with a reset action in an ActionPayload named
 * "RoomsDetails".
 */
package app.destinations

import app.hotel.rooms.RoomList
import app.actions.Action

data class RoomsDetailsRoute(
    override val viewModel: RoomList,
    override val resetBlock: Action
    ): ActionPayload
{
    override val name: String
        get() = "RoomsDetails"

    override fun toString(): String =
        "RoomsDetails(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
