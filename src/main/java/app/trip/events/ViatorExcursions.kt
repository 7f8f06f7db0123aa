/*
 * Trip event holding a single call-to-action text string.
 */
package app.trip.events

data class ViatorExcursions(val ctaText: String) : TripEvent
