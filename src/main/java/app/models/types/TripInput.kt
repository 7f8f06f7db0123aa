/*
 * Identifies a trip by booking number, departure date and the traveler's first and last name.
 */
package app.models.types

import com.soywiz.klock.Date

data class TripInput (
  val bookingNumber : String,
  val departureDate : Date,
  val firstName : String,
  val lastName : String
)
