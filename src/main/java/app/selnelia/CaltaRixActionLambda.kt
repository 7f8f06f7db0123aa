/*
 * Function object whose kind picks its behaviour: kinds 0 and 2 hand the parameter, as a
 * SearchType, to FollowedFlightsViewModelImpl.selectSearchType, while kind 1 and any other value
 * set a CaltaRixStartAction as the action block of the parameter, taken as a button.
 */
package app.selnelia

import app.search.SearchType
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

class CaltaRixActionLambda(
    private val viewModel: app.selnelia.FollowedFlightsViewModelImpl,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(parameter: Any?) {
        when (kind) {
            0 -> {
                app.selnelia.FollowedFlightsViewModelImpl.selectSearchType(viewModel, parameter as SearchType)
                return Unit
            }
            1 -> {
                (parameter as VMDButtonViewModelImpl<*>).setActionBlock(app.selnelia.CaltaRixStartAction(viewModel, 0))
                return Unit
            }
            2 -> {
                app.selnelia.FollowedFlightsViewModelImpl.selectSearchType(viewModel, parameter as SearchType)
                return Unit
            }
            else -> {
                (parameter as VMDButtonViewModelImpl<*>).setActionBlock(app.selnelia.CaltaRixStartAction(viewModel, 1))
                return Unit
            }
        }
    }
}
