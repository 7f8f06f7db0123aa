package app.alerts

/**
 * The 13 reminder types that `TimelineActionMapper` (parked) switches on, as it names them, in the ordinal order
 * that `WhenMappings`' published table gives its branches (the when's first constant, EVENT, is ordinal 1; its last,
 * WELCOME_SESSION, ordinal 0). Nowhere in the first commit; written for `WhenMappings`, which nothing reads.
 */
enum class AlertKind {
    WELCOME_SESSION, EVENT, UPSELL, WEB_CHECKIN, AIRPORT_TRANSFER, FASTTRACK, OFFLINE_CHECKIN, LINK, OTHER, GOURMET,
    UPSELL_TIMELINE_EVENT, HOTEL_CHECKOUT, HOTEL_TRANSFER;

    companion object : AlertKindCompanion
}

/** The type `WhenMappings` reads `AlertKind.Companion` as. */
interface AlertKindCompanion
