/*
 * Acts as a single callback whose behaviour is fixed by kind: kind 0 passes a call status to a
 * CallStateEmitter in a coroutine on scope, and the other kinds set up an image button by binding
 * its content to a state of owner and attaching a CallActionRunner with a fixed selector.
 */
package app.voip

import app.call.CallStatus
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionHandler(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val owner: VoipCallViewModel
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> scope.launch { CallStateEmitter(owner, arg as CallStatus).run() }

            1 -> (arg as VMDButtonViewModelImpl<VMDImageContent>).actionBlock = CallActionRunner(scope, owner, 0)
            2 -> (arg as VMDButtonViewModelImpl<VMDImageContent>).apply {
                bindContent(IconStateFlow(owner.isMuted))
                actionBlock = CallActionRunner(scope, owner, 1)
            }
            else -> (arg as VMDButtonViewModelImpl<VMDImageContent>).apply {
                bindContent(LabelStateFlow(owner.isOnHold))
                actionBlock = CallActionRunner(scope, owner, 3) // etat = 3
            }
        }
    }
}
