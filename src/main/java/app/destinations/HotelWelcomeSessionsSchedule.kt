/*
 * Pairs a HotelSessionContent with a reset Action as an ActionPayload whose name is the constant
 * "HotelWelcomeSessionsSchedule".
 */
package app.destinations

import app.actions.Action
import veltaren.HotelSessionContent

data class HotelWelcomeSessionsSchedule(
    override val viewModel: HotelSessionContent,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "HotelWelcomeSessionsSchedule"

    companion object
}
