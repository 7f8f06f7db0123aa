/*
 * Trip event carrying only the hotel name, for opening a hotel map.
 */
package app.trip.events

data class OpenHotelMap(val hotelName: String) : TripEvent
