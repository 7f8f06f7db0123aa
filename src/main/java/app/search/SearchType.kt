package app.search

/**
 * The flight tracker's two searches, as its search-type picker answers: by itinerary (route 11) or by flight number
 * (route 12); [value] is what analytics logs as the input selection.
 */
enum class SearchType {
    CHECK_IN, BOARDING;

    val value: String get() = name.lowercase()
}
