package app.flight3

/** A notification's item: a CampaignV2Item, or an OtherItem for any other __typename. */
sealed interface NotificationItem {
    val __typename: String
}
