/*
 * Holds one flight's arrival code, departure code and departure date, all required with no
 * defaults.
 */
package app.models.types

import com.soywiz.klock.Date

data class NoticesFlightInput (
  val arrivalCode : String,
  val departureCode : String,
  val departureDate : Date
)
