package app.caltarix.detail

import F.I_2
import kotlinx.coroutines.CoroutineScope

// Coroutine body that calls l(0) on the held state.
class ItemFlowCollector(private val itemFlow: I_2) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and each run makes one l(0) call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        itemFlow.l(0)
    }
}
