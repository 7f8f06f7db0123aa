package app.models.types

import B7.b_2
import r3.B_2
import r3.C_2

/**
 * countryCode, departureDate and flights must be given. returnDate may be left at B_2.b. Nothing
 * here rejects an empty flights list.
 */
data class TripRequirementsInput (
  val countryCode : String,
  val departureDate : b_2,
  val flights : List<TripRequirementFlightInput>,
  val returnDate : C_2<String> = B_2.b
)
