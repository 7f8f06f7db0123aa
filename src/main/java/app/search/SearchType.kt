package app.search

/**
 * The flight tracker's two searches, as the search options sheet offers them: by itinerary (route 11) and by
 * flight number (route 12). [value] is the choice as analytics reports it ("input_selection"); the number
 * search's own events say "flight number", the itinerary's name is a guess.
 */
enum class SearchType(val value: String) {
    CHECK_IN("itinerary"),
    BOARDING("flight number"),
}
