/*
 * Turns an incoming deep link into one call on DeepLinkRouter. A URL with neither an "a" nor a
 * "tab" parameter is first resolved through Firebase Dynamic Links, and the resolved link is
 * parsed into a fresh URLBuilder. The resulting parameters then pick one action: adding a trip,
 * opening upsells, selecting a tab, or the cyneTia handler.
 */
package app.alerts

import android.net.Uri
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import utils.ifAllNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public class TrackingEventHandler(
    private val viewModel: DeepLinkRouter,
    private val deepLink: URLBuilder
) {
    /**
     * Suspends while the dynamic link resolves; a failed lookup resumes with the error, so invoke
     * throws it.
     */
    public suspend fun invoke() {
        // A URL that already has "a" or "tab" is used as is and skips the network lookup.
        val initialEvent = if (!deepLink.parameters.contains("a") && !deepLink.parameters.contains(
                "tab"
            )
        ) {
            val tEvent = URLBuilder()
            val url = deepLink.buildString()
            // Resolves the dynamic link behind the incoming URL on the main thread executor
            val link = suspendCancellableCoroutine<String> { continuation ->
                val dynamicLinks = FirebaseDynamicLinks.getInstance()
                val task = dynamicLinks.getDynamicLink(Uri.parse(url))
                // When linkData is null, the null-safe call makes toString() return the text
                // "null", and that text is then parsed as the link.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { linkData -> continuation.resume(linkData?.link.toString()) }
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { error -> continuation.resumeWithException(error) }
            }
            tEvent.takeFrom(
                link
            )
            tEvent
        } else deepLink
        // Branch order matters: a URL with both a=addTrip and a tab parameter goes only to
        // addTrip. A URL matching no branch does nothing.
        if (initialEvent.parameters.contains("a") && initialEvent.parameters["a"] == "addTrip") {
            // addTrip runs only through ifAllNotNull over r, f, l and d, in that order.
            ifAllNotNull(
                arrayOf(
                    initialEvent.parameters["r"],
                    initialEvent.parameters["f"],
                    initialEvent.parameters["l"],
                    initialEvent.parameters["d"]
                )
            ) { values -> viewModel.addTrip(values) }
        } else if (initialEvent.parameters.contains("a") && initialEvent.parameters["a"] == "view_upsells") {
            // openUpsells runs in a new coroutine on the view model's context, so invoke returns
            // without waiting for it.
            viewModel.coroutineFactory.viewModelContext().launch { viewModel.openUpsells() }
        } else if (initialEvent.parameters.contains("tab")) {
            viewModel.selectTab(initialEvent.parameters["tab"])
        } else if (initialEvent.parameters.contains("a") && initialEvent.parameters["a"] == "cynetia") {
            viewModel.cyneTia(initialEvent)
        }
    }
}
