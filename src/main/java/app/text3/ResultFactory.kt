/*
 * Wraps values in Result variants: toSuccess gives Success, toError gives Error with a null second
 * argument, and toData gives Pending. The extension and ResultFactory forms all delegate to the
 * top-level functions.
 */
package app.text3

import app.result.Result

fun toSuccess(any: Any?) = Result.Success(any)
fun toError(error: Throwable) = Result.Error(error, null)
fun toData(data: Any?) = Result.Pending(data)

@JvmName("successOf") fun Any?.toSuccess() = toSuccess(this)
@JvmName("pendingOf") fun Any?.toData() = toData(this)
@JvmName("errorOf") fun Throwable.toError() = toError(this)

object ResultFactory {
    @JvmStatic fun toSuccess(data: Any?) = app.text3.toSuccess(data)
    @JvmStatic fun toError(error: Throwable) = app.text3.toError(error)
    @JvmStatic fun toData(data: Any?) = app.text3.toData(data)
}
