/*
 * Trip event whose only payload is a call-to-action text string.
 */
package app.trip.events

data class Generic(val ctaText: String) : TripEvent
