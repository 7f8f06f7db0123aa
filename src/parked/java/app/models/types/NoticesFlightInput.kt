package app.models.types

import B7.b_2

/**
 * Both airport codes and the date are required. These are plain Strings, so nothing here checks
 * their length or format.
 */
data class NoticesFlightInput (
  val arrivalCode : String,
  val departureCode : String,
  val departureDate : b_2
)
