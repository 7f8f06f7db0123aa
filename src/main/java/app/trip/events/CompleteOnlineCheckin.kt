/*
 * Trip event for completing online check-in; departure time may be null.
 */
package app.trip.events

import app.ui.Timestamp

data class CompleteOnlineCheckin(val timeBeforeFlight: Timestamp?) : TripEvent
