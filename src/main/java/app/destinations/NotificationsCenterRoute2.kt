package app.destinations

import notificationcenter.NotificationsCenterViewModel
import app.actions.Action

data class NotificationsCenterRoute2(
    override val viewModel: NotificationsCenterViewModel,
    override val resetBlock: Action,
    ) : ScreenRoute {
    /**
     * The "2" in the class name is left out, so name reads "NotificationsCenter".
     */
    override val name: String
        get() = "NotificationsCenter"

    override fun toString(): String =
        "NotificationsCenter(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
