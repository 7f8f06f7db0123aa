/*
 * Binds one callback to a view-model element according to a kind fixed at construction, so one
 * instance always takes the same argument type. Most kinds cast the argument to a button view
 * model and install a CallbackAction that carries the callback and an id chosen by the kind. Kind
 * 4 turns a download state into a Generic event, kind 6 records a share event and forwards the
 * text, and kind 3 does nothing.
 */
package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import app.download.DownloadState
import app.download.NotDownloaded
import app.trip.events.Generic
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
// CallbackAction is NavigationEventInvoker: the same (callback, id) action, whose ids 5 and 13 are the exclusive-offers
// sheet's and the trip details' (the first commit's kinds 2 and 5 here pass those ids).
import app.caltarix.NavigationEventInvoker as CallbackAction

internal class ButtonActionBinder(
    private val callback: (Any?) -> Unit,
    private val actionType: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any actionType not listed, such as 8 or -1, falls to the else branch and binds id 17; an
        // argument of the wrong type fails with ClassCastException at its cast.
        when (actionType) {
            0 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(CallbackAction(callback, 1))
            }

            1 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 0)
                )
            }

            2 -> {
                (p1 as VMDButtonViewModelImpl<*>).setAction(
                    CallbackAction(callback, 5)
                )
            }

            // Kind 3 (VMDHtmlTextViewModelImpl.D1, an obfuscated lambda body of the library's HTML text) waits in
            // ButtonActionBinderParkedKinds.kt (parked); nothing passes it.
            3 -> Unit

            4 -> {
                val downloadState = p1 as DownloadState
                // Only an open document maps to the open event name; both an in-progress and a
                // not-yet-downloaded state ask for the download.
                val value = when (downloadState) {
                    is DownloadState.DocumentOpenState -> "open_certificate_of_delay"
                    is DownloadState.ProgressState, NotDownloaded -> "download_certificate_of_delay"
                }
                callback.invoke(Generic(value))
            }

            5 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 13)
                )
            }

            6 -> {
                val sharedText = p1 as String
                // The share event is tracked before the text is forwarded, so it is recorded even
                // if the callback then throws.
                Analytics.track(AnalyticsEvent("share_trip", emptyMap()))
                callback.invoke(sharedText)
            }

            7 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 16)
                )
            }

            else -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 17)
                )
            }
        }
        // Every kind returns Unit, which only fills the (Any?) -> Any? signature.
        return Unit
    }
}
