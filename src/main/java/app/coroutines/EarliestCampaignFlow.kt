/*
 * Collects notification results and forwards only the most recently sent campaign message that is
 * newer than since, or null when none qualifies.
 */
package app.coroutines

import app.flight3.NotificationsQuery.Data.Notifications.Result.CampaignV2Item
import app.model.NotificationFields
import app.models.types.NotificationType
import app.notices.ImportantMessageViewData
import app.result.Result
import app.result2.unwrapValue
import app.ui.Timestamp2
import kotlinx.coroutines.flow.FlowCollector

class EarliestCampaignFlow(
    private val downstream: FlowCollector<ImportantMessageViewData?>,
    private val since: Timestamp2?,
) : FlowCollector<Result<List<NotificationFields>>> {
    /**
     * A null unwrapped list is treated as empty.
     */
    override suspend fun emit(value: Result<List<NotificationFields>>) {
        val messages =
            (value.unwrapValue() as List<NotificationFields>?).orEmpty()
                .filter { it.type == NotificationType.CAMPAIGN }
                .filter { since == null || it.sentAt > since }
                .mapNotNull {
                    (it.item as? CampaignV2Item)?.importantMessageContent?.toCampaignNotification(it.item, it.id, it.sentAt.utc)
                }
        // maxByOrNull yields null for an empty list; for example, sentAt 10 and 20 with since 15
        // keeps only 20, which is then emitted.
        downstream.emit(messages.maxByOrNull { it.sentAt })
    }
}
