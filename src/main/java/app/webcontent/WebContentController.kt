/*
 * Requests pushed into loadEvents are applied to a WebView by loadContent. A URL request calls
 * loadUrl, and an HTML request calls loadDataWithBaseURL. Requests emitted before loadContent
 * starts collecting reach no one.
 */
package app.webcontent

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebContentController(coroutineScope: CoroutineScope) {
    /**
     * The flow has no replay and no buffer. Each emit therefore suspends until the collector takes
     * the request, and an emit with no collector drops the request.
     */
    val loadEvents = MutableSharedFlow<Typed>()
    val isLoading = mutableStateOf(false)
    val hasError = mutableStateOf(false)

    /**
     * Applies every load request to the given WebView on the main thread; never returns.
     */
    suspend fun loadContent(webView: WebView) {

        // WebView methods must be called on the main thread, so the whole collection runs there.
        withContext(Dispatchers.Main) {
            // Any other Typed subtype reaching this point is ignored.
            loadEvents.collect { request ->
                when (request) {

                    is LoadUrl -> webView.loadUrl(request.url, request.additionalHttpHeaders)

                    is LoadHtml -> {
                        webView.loadDataWithBaseURL(
                            request.baseUrl,
                            request.html,
                            request.mimeType,
                            request.encoding,
                            request.historyUrl
                        )
                    }

                    else -> Unit
                }

            }
        }

    }

}
