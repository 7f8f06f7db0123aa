/*
 * Carries a PrivoRaSearchViewModel and its reset Action as the payload of the "PrivoRaSearch"
 * route.
 */
package app.destinations

import app.actions.Action
import app.privora.PrivoRaSearchViewModel

data class PrivoRaSearchDestination(override val viewModel: PrivoRaSearchViewModel, override val resetBlock: Action) :
    ActionPayload {

    override val name: String
        get() = "PrivoRaSearch"

    override fun toString(): String {
        // Text starts with the route name, not the class name.
        return "PrivoRaSearch(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
