package app.models.types

/** The schema's Locale enum: the language a device reads the backend's texts in. */
enum class Locale {
    EN, FR, UNKNOWN__;

    val rawValue: String get() = name
}

typealias Locale2 = Locale
