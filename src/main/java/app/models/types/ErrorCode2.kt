package app.models.types

// Error codes of the schema's mutation outcomes (error { code }).
enum class ErrorCode2 {
    BOOKING_NOT_FOUND, TRIP_ALREADY_ADDED, DEVICE_NOT_FOUND, UNKNOWN__;

    val rawValue: String get() = name

    companion object {
        fun knownValues(): List<ErrorCode2> = entries - UNKNOWN__
    }
}
