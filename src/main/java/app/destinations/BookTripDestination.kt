/*
 * Bundles a BookTripViewModel and its reset Action as the payload for the "BookTrip" route.
 */
package app.destinations

import app.actions.Action
import app.booktrip.BookTripViewModel

data class BookTripDestination(override val viewModel: BookTripViewModel, override val resetBlock: Action) : ActionPayload {

    /**
     * Constant; copy() cannot change it.
     */
    override val name: String
        get() = "BookTrip"

    override fun toString(): String {
        return "BookTrip(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
