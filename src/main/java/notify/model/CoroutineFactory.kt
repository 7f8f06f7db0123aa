package notify.model

import com.dralanor.trikot.viewmodels.declarative.util.CoroutineScopeProvider
import kotlinx.coroutines.CoroutineScope

/** Makes the scopes that view-model work started outside a view model runs in. */
open class CoroutineFactory {
    open fun viewModelContext(): CoroutineScope = CoroutineScopeProvider.provideMainWithSuperviserJob()
}
