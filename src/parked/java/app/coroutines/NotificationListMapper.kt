package app.coroutines

import app.model.CampaignFields
import app.model.NotificationFields
import app.notices.OpenImportantMessage
import app.notices.OpenWebView
import app.notices.NotificationViewData
import app.time.DateTime

/**
 * Items that are not campaigns, or campaigns with neither content, are dropped, so the result can
 * be shorter than the input; input order is kept.
 */
class NotificationListMapper(
    private val notificationsCenterRepository: NotificationsCenterRepository,
    private val dateTime: DateTime
) : suspend (List<NotificationFields>) -> List<NotificationViewData> {
    override suspend fun invoke(items: List<NotificationFields>): List<NotificationViewData> {
        return buildList {
            for (item in items) {
                // A non-campaign item makes `campaign` null, so the whole chain yields null and
                // nothing is added.
                val campaign = item.item as? CampaignFields
                // A campaign with notification content wins over one with an important message
                (campaign
                    ?.notificationContent
                    ?.run {
                        val withinLimit = isWithinLimit(item, dateTime)
                        NotificationViewData(
                            id = item.id,
                            internalName = campaign.internalName,
                            withinLimit = withinLimit,
                            sentAt = item.sentAt,
                            title = this.title,
                            body = this.content,
                            action = this.action?.let { OpenWebView(it.title, it.url) }
                        )
                    }
                    ?: campaign
                        ?.importantMessageContent
                        ?.run {
                            // Reached only when notificationContent is null, because the block
                            // above always returns a non-null value.
                            val withinLimit = isWithinLimit(
                                item,
                                dateTime
                            )
                            // An action exists only when buttonOne is set, but the action is built
                            // from the whole important message and the original item, not just the
                            // button.
                            NotificationViewData(
                                id = item.id,
                                internalName = campaign.internalName,
                                withinLimit = withinLimit,
                                sentAt = item.sentAt,
                                title = this.title,
                                body = this.content,
                                action = this.buttonOne
                                    ?.let { OpenImportantMessage(ResultDataAdapter.toImportantMessageViewData(this, item.item, item.id, item.sentAt)) }
                            )
                        })
                    ?.let {
                        add(it)
                    }
            }
        }
    }

}
