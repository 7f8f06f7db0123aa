package app.coroutines

import app.model.CampaignFields
import app.model.NotificationFields
import app.models.types.NotificationType
import app.notices.ImportantMessageViewData
import app.result.Result
import app.result2.unwrapValue
import app.ui.Timestamp
import kotlinx.coroutines.flow.FlowCollector

class EarliestCampaignFlow(
    private val downstream: FlowCollector<ImportantMessageViewData?>,
    private val since: Timestamp?,
) : FlowCollector<Result<List<NotificationFields>>> {
    /**
     * Each upstream result becomes exactly one downstream value: the chosen campaign message, or
     * null when none qualifies.
     */
    override suspend fun emit(value: Result<List<NotificationFields>>) {
        val messages =
            value.unwrapValue().orEmpty()
                .filter { it.type == NotificationType.CAMPAIGN }
                .filter { since == null || it.sentAt > since }
                .mapNotNull {
                    (it.item as? CampaignFields)?.importantMessageContent?.toCampaignNotification(it.item, it.id, it.sentAt)
                }
        // The latest sentAt wins.
        downstream.emit(messages.maxByOrNull { it.sentAt })
    }
}
