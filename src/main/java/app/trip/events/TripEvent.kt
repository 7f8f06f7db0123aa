/*
 * Marker type for trip analytics events; it declares no members.
 */
package app.trip.events

interface TripEvent
