package app.models.types

// Enums of the app's GraphQL schema, with the values the app names; rawValue is the schema's spelling and
// UNKNOWN__ stands for any value this build does not know.

/**
 * A timeline event's type, in the order the first commit's tile factory (app/assistance/TimelineTileFactory) switches
 * on by position: each value's tile is named in its comment. The names the first commit spells are kept; the others
 * are named after their tile (HUB_LINK is the manage-booking link); the five without a first-commit branch (HOTEL, HOTEL_ROOMS,
 * DELAY, TRAVEL_REQUIREMENTS, UPGRADE) are guesses.
 */
enum class Destination {
    HOTEL, // 0: a hotel's summary (HotelTileViewModelImpl; the first commit's switch has no branch for it)
    KIDS_CLUB, // 1: kids club link
    OPTION_PLUS_LINK, // 2: AddOptionPlus
    BID_UPGRADE, // 3: BidUpgrade
    CHECK_IN_FLIGHT, // 4: TimelineCheckinFlight
    COUNTDOWN, // 5: MeasuredValue
    EXPLORE_EXCURSIONS, // 6: ExploreExcursions, ExploreViatorExcursions
    DELAY_CERTIFICATE, // 7: PrivoRa
    EDOC, // 8: e-documents link
    FLIGHT_DOCUMENT, // 9: e-documents link
    PARKING_REBATE, // 10: link
    BAGGAGE_INFORMATION, // 11: link
    HOTEL_ROOMS, // 12: no tile
    DELAY, // 13: no tile
    DESTINATION_ACTIVITIES, // 14: DestinationActivities
    HUB_LINK, // 15: manage-booking link
    BAGGAGE_DIMENSIONS, // 16: BaggageDimensions
    VIEW_BOARDING_PASS, // 17: BoardingPasses
    CARBON_COMPENSATION, // 18: link
    EXCURSIONS, // 19: Excursions
    INFLIGHT_ENTERTAINMENT, // 20: link
    FLIGHT_MEAL, // 21: FlightMeal
    FLIGHT, // 22: FlightStatusViewData
    HOTEL_CHECKOUT, // 23: HotelCheckout
    OPERATION_MESSAGE, // 24: OperationMessage
    FLEX, // 25: FlexOptions
    VIEW_TRANSFER, // 26: Transfer
    TRAVEL_REQUIREMENTS, // 27: no tile
    TRAVEL_NOTICES, // 28: TravelNotices
    UPGRADE, // 29: no tile
    TRAVELERS, // 30: Travelers
    VIEW_WELCOME_SESSION, // 31: HotelWelcomeSessions
    UNKNOWN__;

    val rawValue: String get() = name
}

enum class BookingType {
    ACTIVITY, EVENT, NOTE, ORDER, PACKAGE, TRIP, UNKNOWN__;

    val rawValue: String get() = name
}

enum class BookingSource {
    B2C, UNKNOWN__;

    val rawValue: String get() = name
}

enum class NextStepKind {
    BUNDLES, CHECK_IN_FLIGHT, DELETED, FLIGHT_STATUS_BAR, FLIGHT_STATUS_BAR_CHECK_OUT, PREORDER_GOURMET_MEAL, SMART_CHECKIN, TRAVEL_REQUIREMENTS, UPGRADE, UPGRADE_DUPLICATE, VIEW_DEPARTURE_FLIGHT_STATUS, WELCOME_SESSION, UNKNOWN__;

    val rawValue: String get() = name

    companion object { fun knownValues() = entries - UNKNOWN__; val knownKinds get() = knownValues() }
}

enum class ContentStatus {
    CONDITIONAL, INCLUDED, NOT_AVAILABLE, UNKNOWN__;

    val rawValue: String get() = name
}

enum class LinkType {
    // REGULAR, DOWNLOADABLE, SDK: a travel requirement's action (a link, a document, an SDK call).
    BOOK_TRIP, MORE, REGULAR, DOWNLOADABLE, SDK, UNKNOWN__;

    val rawValue: String get() = name

    companion object { fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__ }
}

enum class FlexCategory {
    EXTRA, STANDARD, UNKNOWN__;

    val rawValue: String get() = name
}

enum class IconType {
    DEFAULT, FLIGHT, SHOP_FLIGHT, UNKNOWN__;

    val rawValue: String get() = name

    companion object { fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__ }
}

enum class AlertLevel {
    HIGH, LOW, UNKNOWN__;

    val rawValue: String get() = name
}

enum class PlatformType {
    ANDROID, UNKNOWN__;

    val rawValue: String get() = name
}

enum class NotificationType {
    CAMPAIGN, UNKNOWN__;

    val rawValue: String get() = name
}

enum class CountryRegion {
    // EUROPE_PPC ... EUROPE_RPC: the Viator categories that the explore excursions tile names (ViatorCategories).
    ALL_EUROPE, EUROPE_PPC, USA_PPC, CANADA_PPC, MEXICO_PPC, EUROPE_RPC, UNKNOWN__;

    val rawValue: String get() = name
}

enum class RecommandationCategory {
    ACTIVITY, CULINARY_SPECIALITY, TEMPERATURE, TIPS_AND_TRICKS, UNKNOWN__;

    val rawValue: String get() = name

    companion object { fun knownValues() = entries - UNKNOWN__ }
}

enum class TransferType {
    TO_AIRPORT, TO_HOTEL, UNKNOWN__;

    val rawValue: String get() = name
}

enum class AncillaryType {
    ADD_BAGGAGE, ADD_OPTION_PLUS, PREORDER_MEAL, SELECT_SEATS, UNKNOWN__;

    val rawValue: String get() = name
}

// The app names no value of these: every value the server sends reads as UNKNOWN__.
// The travel-requirements result names these values (app/coroutines/NoticeMapper).
enum class RequirementGroup {
    DOCUMENTS, VISA, UNKNOWN__;

    val rawValue: String get() = name
}

enum class TravelOpenness {
    OPEN, CLOSED, CONDITIONAL, CONDITIONAL_INTERNATIONAL_CAPTIONED_ONLY, NO_INFORMATION, MIXED, UNKNOWN__;

    val rawValue: String get() = name
    val value: String get() = name

    companion object { val knownValues get() = entries - UNKNOWN__ }
}

enum class ContentType {
    REQUIREMENTS, NOTICES, REQUIREMENTS_II, UNKNOWN__;

    val rawValue: String get() = name

    companion object { val knownValues get() = entries - UNKNOWN__; val knownTypes get() = knownValues }
}

/** A timeline event's kind; the timeline items name it EventType too. */
typealias EventType = Destination

typealias LinkType2 = LinkType

enum class EntryKind {
    PRIMARY, UNKNOWN__;

    val rawValue: String get() = name
}

/** The upsells a next best step offers (NextBestStepUpsells.upsells): the ancillaries, in the same order. */
typealias Upsell = AncillaryType

// Schema enums that MultiTypeInputAdapter reads and writes (its kinds 6, 7 and 8) and whose values the app
// names nowhere: every value the server sends reads as UNKNOWN__.
enum class CategoryCount {
    // A traveler's paid service categories, as the travelers tile names them (PaidSsrType in TravelerViewModel).
    SPORTS_EQUIPMENT, ANIMAL_CABIN, ANIMAL_HOLD, MINOR, NON_IMPLEMENTED, UNKNOWN__;

    val rawValue: String get() = name
}

enum class FlightAdapter2 {
    UNKNOWN__;

    val rawValue: String get() = name
}

enum class HashUtils {
    UNKNOWN__;

    val rawValue: String get() = name
}

/** A travel requirement's kind; the app names none of its values, so each reads as UNKNOWN__. */
enum class RequirementType {
    UNKNOWN__;

    val rawValue: String get() = name

    companion object { fun knownValues() = entries - UNKNOWN__ }
}

/** A timeline event's group: the trip-details tab (app.home.tiles.TripTab) it shows in; an unknown one reads as UNKNOWN__. */
enum class PriorityCategory {
    PREPARATION, OUTBOUND, STAY, RETURN, UNKNOWN__;

    val rawValue: String get() = name
}

/** A reminder's kind: the kind of local notification it asks for (the first commit's trip reminders are FlightNotificationData). */
typealias ReminderType = app.graphql.type.LocalNotificationType

/** A meal's kind; a value this build does not know reads as UNKNOWN__. */
enum class MealType {
    BISTRO, GOURMET, UNKNOWN__;

    val rawValue: String get() = name
}

/** A flight's cabin (the timeline's travelers tile names BUSINESS and ECONOMY); an unknown one reads as UNKNOWN__. */
enum class CabinClass {
    BUSINESS, ECONOMY, UNKNOWN__;

    val rawValue: String get() = name

    companion object { val knownValues get() = entries - UNKNOWN__ }
}

/** A fare's kind (the timeline's travelers tile names TIER and FARE); an unknown one reads as UNKNOWN__. */
enum class FareType {
    TIER, FARE, UNKNOWN__;

    val rawValue: String get() = name

    companion object { val knownValues get() = entries - UNKNOWN__ }
}
