/*
 * Copies the first value of the notification service's token flow to the clipboard, with the
 * localized COPY_CLIPBOARD string passed as the label.
 */
package app.debug

import app.strings.StringKey
import app.coroutines.AlertsHandlerImpl
import app.i18n.I18n
import notify.model.NotificationService
import app.flight3.PlatformActions
import app.text3.ForwardingFlow
import app.coroutines.CountingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class ClipboardCopyAction(
    private val context: DebugViewModel,
    private val clipboardManager: PlatformActions,
    private val i18n: I18n,
) {

    /**
     * Suspends until the wrapped flow emits once. If that first value is null, nothing is copied
     * and the flow is not read again.
     */
    suspend fun copy() {
        // Both casts require debugUseCase to be an AlertsHandlerImpl whose notificationService is
        // a NotificationService; otherwise a ClassCastException ends copy().
        val fcmTokenProvider = (
                context.debugUseCase as AlertsHandlerImpl
                ).notificationService as NotificationService
        (CountingFlow(ForwardingFlow(fcmTokenProvider.tokenFlow)) as Flow<String?>)
            .first()?.let { fcmToken ->
                clipboardManager.copyToClipboard(
                    fcmToken,
                    i18n.getString(
                        key = StringKey.COPY_CLIPBOARD,
                    )
                )
            }
    }
}
