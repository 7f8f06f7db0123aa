// Stand-in for ktor's internal StreamAdapterIOException (okhttp engine).
package caltarix.network

import java.io.IOException

/**
 * Written (the first commit does not hold it): the failure of a streamed request body that the okhttp engine copy's
 * RequestContinuationCallback unwraps to its cause; ktor's own StreamAdapterIOException is internal to ktor.
 */
internal class StreamAdapterIOException(cause: Throwable) : IOException(cause)
