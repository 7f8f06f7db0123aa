package app.flight.adapter

/** The names CurrentTripTimelineEventValuesAdapter selects a check-in flight's and another event's fields by (as CompletedLinkMainFields and TypenameBaseFields). */
object TimelineCheckinFlightValuesAdapter { val FIELD_NAMES = listOf("__typename", "isCompleted", "exitParams", "link") }

object OtherEventValuesAdapter { val FIELD_NAMES = listOf("__typename") }
