/*
 * Trip event for starting online check-in; departure time may be null.
 */
package app.trip.events

import app.ui.Timestamp

data class BeginOnlineCheckin(val timeBeforeFlight: Timestamp?) : TripEvent
