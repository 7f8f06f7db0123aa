package app.flows

import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Written (nowhere in the first commit): each value mapped by [transform] as a success; a value not there
 * yet (null) as pending; a failure upstream or in [transform] as an error, after which the flow ends.
 */
fun <T : Any, R> Flow<T?>.mapToResult(transform: suspend (T) -> R): Flow<Result<R>> =
    map<T?, Result<R>> { if (it == null) Result.Pending(null) else Result.Success(transform(it)) }.catch { emit(Result.Error(it, null)) }
