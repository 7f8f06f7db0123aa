/*
 * Turns a list of notification fields into view data for a notifications list. Each item whose
 * payload is a CampaignV2Item becomes at most one NotificationViewData. Other payload types, and
 * campaigns with neither notification nor important-message content, are dropped. The output can
 * therefore be shorter than the input, but it keeps the input order. The dateTime fixed at
 * construction decides which entries are flagged as new.
 */
package app.coroutines

import app.flight3.NotificationsQuery.Data.Notifications.Result.CampaignV2Item
import app.model.isWithinLimit
import app.model.NotificationFields
import app.notices.OpenImportantMessage
import app.notices.OpenWebView
import app.notices.NotificationViewData
import com.soywiz.klock.DateTimeTz

class NotificationListMapper(
    private val notificationsCenterRepository: NotificationsCenterRepository,
    private val dateTime: DateTimeTz
) : (List<NotificationFields>) -> List<NotificationViewData> {
    override fun invoke(items: List<NotificationFields>): List<NotificationViewData> {
        return buildList {
            for (item in items) {
                // The safe cast yields null for any other payload type, and the null skips the
                // item.
                val campaign = item.item as? CampaignV2Item
                // A campaign with notification content wins over one with an important message
                (campaign
                    ?.notificationContent
                    ?.run {
                        // isNew is computed at the mapper's fixed dateTime, so the same item can
                        // get a different flag from a mapper built with another time.
                        val withinLimit = item.isWithinLimit(at = dateTime)
                        NotificationViewData(
                            id = item.id,
                            campaignName = campaign.internalName,
                            isNew = withinLimit,
                            date = item.sentAt.utc,
                            title = this.title,
                            description = this.content,
                            action = this.action?.let { OpenWebView(it.title, it.url) }
                        )
                    }
                    ?: campaign
                        ?.importantMessageContent
                        ?.run {
                            val withinLimit = item.isWithinLimit(at = dateTime)
                            // Here the action is present only when buttonOne is non-null. It wraps
                            // a campaign notification built from the raw item, its id and its UTC
                            // sent time, not from the button itself.
                            NotificationViewData(
                                id = item.id,
                                campaignName = campaign.internalName,
                                isNew = withinLimit,
                                date = item.sentAt.utc,
                                title = this.title,
                                description = this.content,
                                action = this.buttonOne
                                    ?.let { OpenImportantMessage(toCampaignNotification(item.item, item.id, item.sentAt.utc)) }
                            )
                        })
                    ?.let {
                        // Only non-null view data is added, so skipped items leave no gaps in the
                        // list.
                        add(it)
                    }
            }
        }
    }

}
