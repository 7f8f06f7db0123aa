package app.models.types

import com.apollographql.apollo.api.Optional
import com.soywiz.klock.Date as b_2

/**
 * countryCode, departureDate and flights must be given. returnDate may be left at Optional.Absent. Nothing
 * here rejects an empty flights list.
 */
data class TripRequirementsInput (
  val countryCode : String,
  val departureDate : b_2,
  val flights : List<TripRequirementFlightInput>,
  val returnDate : Optional<b_2?> = Optional.Absent
)
