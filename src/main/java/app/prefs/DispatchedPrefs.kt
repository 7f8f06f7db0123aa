package app.prefs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import proto.encoding.api.PrefsWrapper

/**
 * Backed by [PrefsWrapper]; flows run on [dispatcher] and emit the current value, then each change.
 */
class DispatchedPrefs(private val delegate: PrefsWrapper, dispatcher: CoroutineDispatcher) : BasePrefs(delegate, dispatcher), FlowPrefs {
    /**
     * This flow is cold. Each collection reads the value and registers its own listener, both on
     * dispatcher, and unregisters it when collection ends.
     */
    override fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean> =
        callbackFlow {
            PrefFlowCollector(this, delegate, key, defaultValue).run()
        }.flowOn(dispatcher)
}
