package app.alerts

import com.russhwolf.settings.Settings

/** The per-trip counters kept in settings (under "ted.<trip uid>.<name>"), each with how its stored value is read. */
enum class TripCounter(val reader: (Settings, String) -> Int) {
    VIEW_COUNT(::tripViewCountReader)
}
