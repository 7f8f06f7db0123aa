package app.alerts

import app.cache2.ExpiringValue
import app.flight3.NotificationsQuery

/** A fetched (cached) notifications answer to its list of notifications (the query's `result`). */
class NotificationsMapper : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = ((data as? ExpiringValue<*>)?.value as? NotificationsQuery.Data)?.notifications?.result
}

/** Drops the notifications whose ids were deleted on this device (null keeps them all). */
class NotificationsFilter(private val deletedIds: List<*>?) : (Any?) -> Any? {
    override fun invoke(notifications: Any?): Any? =
        (notifications as? List<*>)?.filterNot { deletedIds.orEmpty().contains((it as NotificationsQuery.Data.Notifications.Result).id) }
}
