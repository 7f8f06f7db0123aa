package app.result2

import app.result.Result

/** The value of a successful result, else null. */
@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.dataOrNull(): T? = (this as? Result.Success)?.value as T?
