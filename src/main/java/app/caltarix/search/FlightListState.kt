package app.caltarix.search

/** What the flight tracker's airport list shows: the search results, the loading rows or nothing. */
enum class FlightListState { RESULTS, LOADING, EMPTY }
