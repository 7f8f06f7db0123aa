/*
 * Works as a callback that takes a button view model and installs on it a NotificationCtaAction
 * carrying the tile position, the button itself, the view model, the date formatter and the
 * notification data. The binder's own mode decides which mode the installed action gets.
 */
package notificationcenter

import app.notices.NotificationAction
import app.notices.NotificationViewData
import app.ui.Timestamp2
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

class ButtonTextBinder(
    val tilePosition: Int,
    val viewModel: NotificationCenterViewModel,
    val dateFormatter: Timestamp2,
    val notificationInfo: NotificationViewData,
    val notificationTag: NotificationAction,
    val __mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only the button class is checked at runtime, because the VMDTextContent type argument is
        // erased. A wrong content type is not caught here, and any other object throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST") val cta = p1 as VMDButtonViewModelImpl<VMDTextContent>
        // Mode 0 installs action mode 1, and any other value, such as 1 or 5, installs mode 0.
        when (__mode) {
            0 -> {
                cta.action =
                    NotificationCtaAction(
                        tilePosition,
                        cta,
                        viewModel,
                        dateFormatter,
                        notificationInfo,
                        notificationTag,
                        1
                    )
            }

            else -> {
                cta.action =
                    NotificationCtaAction(
                        tilePosition,
                        cta,
                        viewModel,
                        dateFormatter,
                        notificationInfo,
                        notificationTag,
                        0
                    )
            }
        }
    }
}
