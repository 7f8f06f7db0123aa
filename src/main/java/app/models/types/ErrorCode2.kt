package app.models.types

// Error codes of the schema's mutation outcomes (error { code }), as the add-trip screen tells them apart.
enum class ErrorCode2 {
    BOOKING_CREATED_BY_EXTERNAL_SYSTEM, BOOKING_FOR_PORTER, BOOKING_NOT_FOUND, DELETED_PROFILE_ERROR, MAIN_TRAVELER_MISMATCH, PASSENGERS_MISMATCH,
    POST_CHECKIN_ERROR, SEGMENT_GROUPS_NOT_HANDLED_BY_MOBILE, TRIP_ALREADY_ADDED, TRIP_CANCELLED, UNKNOWN__;

    val rawValue: String get() = name

    companion object {
        fun knownValues(): List<ErrorCode2> = entries - UNKNOWN__
    }
}
