/*
 * Cancels scheduled work items, given as a list of string ids.
 */
package notify.model

interface NotificationApi {
    fun cancelWork(uuids: List<String>)
}
