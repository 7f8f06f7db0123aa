package app.models.types

// The schema's phone number types (contacts { phoneNumbers { type } }).
enum class CallType {
    PRINCIPAL, LOCAL_TOLL_FREE, LOCAL, ENGLISH_AND_FRENCH, HEARING_IMPAIRED_TTY, UNKNOWN__;

    val rawValue: String get() = name
}
