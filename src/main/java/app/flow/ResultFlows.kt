package app.flow

import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** This result with its value (when it has one) passed through [transform]; the state stays. */
fun Result<*>.mapValue(transform: (Any?) -> Any?): Result<Nothing> = when (this) {
    is Result.Success -> Result.Success(transform(value))
    is Result.Pending -> Result.Pending(value?.let(transform))
    is Result.Error -> Result.Error(error, value?.let(transform))
}

/** Each result's value passed through [transform]. */
fun Flow<Result<*>>.mapResult(transform: (Any?) -> Any?): Flow<Result<Nothing>> = map { it.mapValue(transform) }
