/*
 * Acts as one callback whose branch is chosen by kind: 0 applies trip actions to the owner's route
 * state, and any other value binds a button's content to that same state.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

class ActionBinding(private val kind: Int, private val owner: PassportAndRequirementViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (kind) {

        0 -> (p1 as TripAction).let { action ->
            when (action) {
                is TripActionUpdate -> with(owner.routeState.value) {
                    // Writes back a copy that carries only the new connection, so the other fields
                    // of the current state are kept.
                    owner.routeState.value = copy(connectionContent = action.connection)
                }
                else -> {}
            }
        }

        else -> (p1 as VMDButtonViewModelImpl<VMDTextImagePairContent>).bindContent(
            ButtonContentProvider(
                owner.routeState,
                owner,
            )
        )
    }
}
