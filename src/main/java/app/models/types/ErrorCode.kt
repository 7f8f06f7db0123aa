package app.models.types

// Error codes of the newsletter and trip-requirements mutations' payload errors (error { code }).
enum class ErrorCode {
    DEVICE_NOT_FOUND, SERVER_ERROR, UNKNOWN__;

    val value: String get() = name
    val rawValue: String get() = name
}
