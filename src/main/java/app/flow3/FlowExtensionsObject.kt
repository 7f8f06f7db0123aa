package app.flow3

import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The file class of FlowExtensions.kt as the first commit's Kotlin calls it (`FlowExtensions.toSharedFlow(flow)`,
 * in `app/alerts/RefreshCoroutine`): Kotlin can't name a file class, so this object hands the call on.
 */
object FlowExtensions {
    fun toSharedFlow(flow: Flow<Result<*>>): Flow<Any?> = flow.toSharedFlow()
}
