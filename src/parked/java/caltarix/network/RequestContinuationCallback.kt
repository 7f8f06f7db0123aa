package caltarix.network

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.plugins.s_2
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns call callbacks into a continuation result; requestData goes into mapped timeout
 * exceptions.
 */
internal class RequestContinuationCallback(
    private val requestData: Ma.f_2,
    private val continuation: CancellableContinuation<Tc.O_2>
) : Tc.j {

    /**
     * Resumes the continuation with the response unless the call was canceled.
     */
    override fun e(call: Tc.i_2, response: Tc.O_2) {
        if (!(call as Yc.e_2).H) {
            continuation.resumeWith(Result.success(response))
        }
    }

    /**
     * Resumes the continuation with the failure unless the continuation was cancelled.
     */
    override fun d(call: Tc.i_2, e: IOException) {
        // A cancelled continuation is never resumed; the failure is dropped.
        if (continuation.isCancelled) return

        // Unwrap stream adapter failures and map socket timeouts to request timeout exceptions.
        val mappedException = (e as? StreamAdapterIOException)?.cause ?: when (e) {
            is SocketTimeoutException -> {
                when {
                    // Matching "connect" ignores case; a null message counts as no match and goes
                    // to s_2.b.
                    e.message?.contains("connect", ignoreCase = true) == true -> {
                        s_2.a(requestData, e)
                    }
                    else -> s_2.b(requestData, e)
                }
            }
            else -> e
        }
        // A stream adapter exception with a null cause is passed on unchanged.
        continuation.resumeWith(Result.failure(mappedException))
    }
}
