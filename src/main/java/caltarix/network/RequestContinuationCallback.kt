package caltarix.network

import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.SocketTimeoutException as RequestSocketTimeoutException
import io.ktor.client.request.HttpRequestData
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Turns call callbacks into a continuation result; requestData goes into mapped timeout
 * exceptions.
 */
internal class RequestContinuationCallback(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {

    /**
     * Resumes the continuation with the response unless the call was canceled.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            continuation.resumeWith(Result.success(response))
        }
    }

    /**
     * Resumes the continuation with the failure unless the continuation was cancelled.
     */
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled continuation is never resumed; the failure is dropped.
        if (continuation.isCancelled) return

        // Unwrap stream adapter failures and map socket timeouts to request timeout exceptions.
        val mappedException = (e as? StreamAdapterIOException)?.cause ?: when (e) {
            is SocketTimeoutException -> {
                when {
                    // Matching "connect" ignores case; a null message counts as no match and goes
                    // to SocketTimeoutException.
                    e.message?.contains("connect", ignoreCase = true) == true -> {
                        ConnectTimeoutException(requestData, e)
                    }
                    else -> RequestSocketTimeoutException(requestData, e)
                }
            }
            else -> e
        }
        // A stream adapter exception with a null cause is passed on unchanged.
        continuation.resumeWith(Result.failure(mappedException))
    }
}
