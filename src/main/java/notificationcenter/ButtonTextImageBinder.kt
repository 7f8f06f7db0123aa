/*
 * Wires a button view model to a DeleteNotificationAction2 for one alert tile. The binder's mode
 * picks the action's mode, so one class serves both the delete button and the tile's other
 * call-to-action.
 */
package notificationcenter

import app.notices.AlertViewData
import app.ui.Timestamp2
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

class ButtonTextImageBinder(
    val tilePosition: Int,
    val notification: AlertViewData,
    val viewModel: NotificationCenterViewModel,
    val dateFormatter: Timestamp2,
    val __mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val cta = p1 as VMDButtonViewModelImpl<*>
        // Mode 0 gives action mode 1, which deletes the alert. Any other value gives mode 0, which
        // logs the CTA and opens help.
        when (__mode) {
            0 -> {
                cta.action =
                    DeleteNotificationAction2(
                        tilePosition,
                        cta,
                        notification,
                        viewModel,
                        dateFormatter,
                        1
                    )
            }

            else -> {
                cta.action =
                    DeleteNotificationAction2(
                        tilePosition,
                        cta,
                        notification,
                        viewModel,
                        dateFormatter,
                        0
                    )
            }
        }
    }
}
