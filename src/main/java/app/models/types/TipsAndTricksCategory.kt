package app.models.types

// The schema's tips-and-tricks categories; the tree names no value, so every category reads as UNKNOWN__.
enum class TipsAndTricksCategory {
    UNKNOWN__;

    val rawValue: String get() = name

    companion object {
        fun knownValues(): List<TipsAndTricksCategory> = entries - UNKNOWN__
    }
}
