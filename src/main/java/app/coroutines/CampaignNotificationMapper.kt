/*
 * Maps a campaign's important-message content, plus its notification item, id and send time, into
 * the view data shown for an important message.
 */
package app.coroutines

import app.flight3.NotificationItem
import app.flight3.NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent
import app.model.CampaignFields
import app.notices.ImportantMessageViewData
import app.ui.Timestamp

fun ImportantMessageContent.toCampaignNotification(
    campaignItem: NotificationItem,
    id: String,
    sentAt: Timestamp,
): ImportantMessageViewData {
    // The item must be CampaignFields; otherwise the !! throws NullPointerException before any
    // view data is built.
    val campaign = (campaignItem as? CampaignFields)!!
    return ImportantMessageViewData(
        id = id,
        internalName = campaign.internalName,
        title = title,
        description = content,
        topImageUrl = imageUrl,
        buttonContentList =
            listOfNotNull(
                buttonOne?.let {
                    // listOfNotNull skips missing buttons, so the list holds zero to two entries,
                    // with button one first.
                    ImportantMessageViewData.ButtonContent(
                        text = it.title,
                        url = it.url,
                    )
                },
                buttonTwo?.let {
                    ImportantMessageViewData.ButtonContent(
                        text = it.title,
                        url = it.url,
                    )
                },
            ),
        sentAt = sentAt,
    )
}
