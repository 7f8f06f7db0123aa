package app.models.types

import com.apollographql.apollo.api.Optional


/**
 * Only type has no default and must always be passed. airportCode and countryCode fall back to
 * Optional.Absent when omitted.
 */
data class TripRequirementFlightInput (
  val airportCode : Optional<String?> = Optional.Absent,
  val countryCode : Optional<String?> = Optional.Absent,
  val type : TripRequirementFlightType
)
