package app.flow3

import app.cache2.ExpiringValue
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/** Each fetched result's data (the cached value without its expiry) passed through [transform]; the state stays. */
fun Flow<Result<Any?>>.mapData(transform: suspend (Any?) -> Any?): TransformingFlow {
    val data: suspend (Any?) -> Any? = { transform((it as ExpiringValue<*>).value) }
    return TransformingFlow(this, data as Function2<*, *, *>)
}

/** The fetch must answer (a result that is no longer pending) within [limit], else the flow fails with a timeout. */
fun Flow<Result<Any?>>.flowLimit(limit: Duration): Flow<Result<Any?>> = flow {
    withTimeout(limit) { this@flowLimit.first { it !is Result.Pending } }
    emitAll(this@flowLimit)
}
