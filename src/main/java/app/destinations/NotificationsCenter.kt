/*
 * Pairs a NotificationsCenterViewModel with a reset Action as an ActionPayload; the name is always
 * "NotificationsCenter", and equality compares both fields.
 */
package app.destinations

import app.actions.Action
import notificationcenter.NotificationsCenterViewModel

data class NotificationsCenter(
    override val viewModel: NotificationsCenterViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "NotificationsCenter"

    companion object
}
