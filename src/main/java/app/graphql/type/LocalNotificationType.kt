package app.graphql.type

/**
 * A local notification's kind, in the order LocalNotificationRepositoryImpl's ordinal branches read it (two kinds
 * for the bid upgrade, 8 and UNKNOWN__ without a text). The code names only UNKNOWN__: the other names follow the texts.
 */
enum class LocalNotificationType {
    BID_UPGRADE, BID_UPGRADE_REMINDER, CHECK_IN_DEPARTURE, CHECK_IN_RETURN, PREORDER_GOURMET_MEAL, AIRPORT_TRANSFER,
    HOTEL_CHECKOUT, HOTEL_TRANSFER, OTHER, TRAVEL_INFORMATION, UPSELLS, WELCOME_SESSION, UNKNOWN__;

    /** Its name in the schema: a trip reminder's type (ReminderType) reads it. */
    val rawValue: String get() = name
}
