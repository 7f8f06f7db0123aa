/*
 * The route search's steps, in the order its view model moves through them.
 */
package app.itinerary

enum class ItinerarySearchState { DEPARTURE_SEARCH, ARRIVAL_SEARCH, RESULTS }
