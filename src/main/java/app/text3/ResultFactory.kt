@file:JvmName("ResultFactory")

package app.text3

import app.result.Result

fun toSuccess(any: Any?) = Result.Success(any)
/**
 * The second Error argument is always null here.
 */
fun toError(error: Throwable) = Result.Error(error, null)
fun toData(data: Any?) = Result.Pending(data)
