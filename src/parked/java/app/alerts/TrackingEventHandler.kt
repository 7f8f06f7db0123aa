package app.alerts

import android.net.Uri
import app.helpers.ifAllNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public class TrackingEventHandler(
    private val viewModel: DeepLinkRouter,
    private val deepLink: Qa.D_2
) {
    public suspend fun invoke() {
        // When the link has neither an "a" nor a "tab" parameter, it is first resolved as a
        // dynamic link and parsed into a fresh event. Otherwise the incoming link is used as is.
        val initialEvent = if (!deepLink.j.a.contains(Qa.a_2.f("a", false)) && !deepLink.j.a.contains(
                Qa.a_2.f("tab", false)
            )
        ) {
            val tEvent = Qa.D_2()
            val url = deepLink.c()
            // Resolves the dynamic link behind the incoming URL on the main thread executor
            val link = suspendCancellableCoroutine<String> { continuation ->
                val dynamicLinks = synchronized(t6.a_2::class.java) {
                    X5.f_2.c().b(t6.a_2::class.java)
                }
                val task = dynamicLinks.a(Uri.parse(url))
                // The success listener resumes with the resolved link and the failure listener
                // rethrows its error here.
                task.c(g5.j.a) { linkData -> continuation.resume(linkData.toString()) }
                task.a(g5.j.a) { error -> continuation.resumeWithException(error) }
            }
            Qa.F_2.b(
                tEvent,
                link
            )
            tEvent
        } else deepLink
        // Branches are checked in this order, so an "a" action is handled before any "tab"
        // parameter.
        if (initialEvent.j.a.contains(Qa.a_2.f("a", false)) && initialEvent.j.d("a") == "addTrip") {
            // addTrip receives the r, f, l and d values, gated by ifAllNotNull.
            ifAllNotNull(
                targets = arrayOf(
                    initialEvent.j.d("r"),
                    initialEvent.j.d("f"),
                    initialEvent.j.d("l"),
                    initialEvent.j.d("d")
                )
            ) { values -> viewModel.addTrip(values) }
        } else if (initialEvent.j.a.contains(Qa.a_2.f("a", false)) && initialEvent.j.d("a") == "view_upsells") {
            // This is launched on the view model scope, so invoke returns without waiting for the
            // upsells to open.
            viewModel.scopeProvider.scope.launch { viewModel.openUpsells() }
        } else if (initialEvent.j.a.contains(Qa.a_2.f("tab", false))) {
            viewModel.selectTab(initialEvent.j.d("tab"))
        } else if (initialEvent.j.a.contains(Qa.a_2.f("a", false)) && initialEvent.j.d("a") == "cynetia") {
            viewModel.cyneTia(initialEvent)
        }
    }
}
