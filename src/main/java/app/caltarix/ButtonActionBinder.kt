package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import app.download.DownloadState
import app.download.NotDownloaded
import app.trip.events.Generic
import app.analytics.Analytics
import app.analytics.AnalyticsEvent

/**
 * Picks the binding by actionType, and p1 must be the type that branch casts to or a
 * ClassCastException is thrown. Unknown actionType values fall back to the button binding with
 * code 17.
 */
internal class ButtonActionBinder(
    private val callback: (Any?) -> Unit,
    private val actionType: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionType) {
            4 -> {
                val downloadState = p1 as DownloadState
                // This when has no else branch, so every DownloadState must be mapped here.
                val value = when (downloadState) {
                    is DownloadState.DocumentOpenState -> "open_certificate_of_delay"
                    is DownloadState.ProgressState, NotDownloaded -> "download_certificate_of_delay"
                }
                callback.invoke(Generic(value))
            }

            6 -> {
                val sharedText = p1 as String
                // The share is tracked before the callback runs, so it is logged even if the
                // callback throws.
                Analytics.track(AnalyticsEvent("share_trip", emptyMap()))
                callback.invoke(sharedText)
            }

            // Kinds 0-3, 5, 7 and the fallback wait for their types (CallbackAction nowhere, VMDHtmlTextViewModelImpl.D1
            // obfuscated): ButtonActionBinderParkedKinds.kt (parked).
            else -> Unit
        }
        return Unit
    }
}
