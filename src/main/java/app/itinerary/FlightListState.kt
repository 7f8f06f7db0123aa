package app.itinerary

enum class FlightListState { LOADING, EMPTY, RESULTS }
