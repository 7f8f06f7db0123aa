/*
 * Trip event carrying a single label string for an operational message.
 */
package app.trip.events

data class OperationalMessage(val label: String) : TripEvent
