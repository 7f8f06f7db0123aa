package app.models.types

enum class PlatformType(val rawValue: String) { ANDROID("ANDROID"), UNKNOWN__("UNKNOWN__") }
