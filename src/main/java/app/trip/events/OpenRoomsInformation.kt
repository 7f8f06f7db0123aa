/*
 * Trip event carrying only the hotel name, for opening room information.
 */
package app.trip.events

data class OpenRoomsInformation(val hotelName: String) : TripEvent
