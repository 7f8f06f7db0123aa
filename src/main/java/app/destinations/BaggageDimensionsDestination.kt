/*
 * Pairs a BaggageDimensionsScreen with its reset Action as a payload routed under the fixed name
 * "BaggageDimensions".
 */
package app.destinations

import app.actions.Action
import app.baggage.BaggageDimensionsScreen

data class BaggageDimensionsDestination(override val viewModel: BaggageDimensionsScreen, override val resetBlock: Action) :
    ActionPayload {

    /**
     * A getter, so equals and copy ignore it.
     */
    override val name: String
        get() = "BaggageDimensions"

    override fun toString(): String {
        return "BaggageDimensions(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
