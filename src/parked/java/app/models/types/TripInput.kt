package app.models.types

import B7.b_2

/**
 * All four fields are required and none has a default, so every instance carries a booking number,
 * date and both names.
 */
data class TripInput (
  val bookingNumber : String,
  val departureDate : b_2,
  val firstName : String,
  val lastName : String
)
