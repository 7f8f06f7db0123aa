/*
 * Trip event that carries only a call-to-action text string.
 */
package app.trip.events

data class ExpandGeneric(val ctaText: String) : TripEvent
