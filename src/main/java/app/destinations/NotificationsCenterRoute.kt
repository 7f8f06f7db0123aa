package app.destinations

import notificationcenter.NotificationsCenterViewModel
import app.actions.Action

data class NotificationsCenterRoute(
    override val viewModel: NotificationsCenterViewModel,
    override val resetBlock: Action,
    ) : ScreenRoute {
    /**
     * The class name without "Route", as the other routes name themselves.
     */
    override val name: String
        get() = "NotificationsCenter"

    override fun toString(): String =
        "NotificationsCenter(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
