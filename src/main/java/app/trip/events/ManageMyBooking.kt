/*
 * Trip event for the manage-booking action, carrying only its call-to-action text.
 */
package app.trip.events

data class ManageMyBooking(val ctaText: String) : TripEvent
