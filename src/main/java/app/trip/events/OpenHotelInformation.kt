/*
 * Trip event that identifies a hotel by name only, for opening its information.
 */
package app.trip.events

data class OpenHotelInformation(val hotelName: String) : TripEvent
