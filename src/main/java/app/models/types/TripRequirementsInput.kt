package app.models.types

import com.apollographql.apollo.api.Optional
import com.soywiz.klock.Date

/**
 * countryCode, departureDate and flights must be given. returnDate may be left at Optional.Absent. Nothing
 * here rejects an empty flights list.
 */
data class TripRequirementsInput (
  val countryCode : String,
  val departureDate : Date,
  val flights : List<TripRequirementFlightInput>,
  val returnDate : Optional<Date?> = Optional.Absent
)
