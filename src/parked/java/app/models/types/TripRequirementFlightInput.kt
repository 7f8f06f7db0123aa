package app.models.types

import r3.B_2
import r3.C_2

/**
 * Only type has no default and must always be passed. airportCode and countryCode fall back to
 * B_2.b when omitted.
 */
data class TripRequirementFlightInput (
  val airportCode : C_2<String> = B_2.b,
  val countryCode : C_2<String> = B_2.b,
  val type : TripRequirementFlightType
)
