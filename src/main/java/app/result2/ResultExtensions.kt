package app.result2

import app.result.Result

/**
 * Returns the value of any state, including Pending and Error.
 */
fun <T> Result<T>.unwrapValue() = when (this) {

    is Result.Pending -> value
    is Result.Success -> value
    is Result.Error -> value

}

/** Written (nowhere in the first commit): a success's value, else null. */
fun <T> Result<T>.getValueOrNull() = (this as? Result.Success)?.value
