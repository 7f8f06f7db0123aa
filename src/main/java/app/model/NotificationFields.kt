package app.model

import app.flight3.NotificationItem
import app.models.types.NotificationType
import app.ui.Timestamp2

/** The notificationFields fragment of a NotificationV2. */
interface NotificationFields {
    val __typename: String
    val id: String
    val sentAt: Timestamp2
    val type: NotificationType
    val item: NotificationItem
}

/** The campaign part (`... on CampaignV2`) of a notification's item. */
interface CampaignFields {
    val __typename: String
    val id: String
    val internalName: String
}
