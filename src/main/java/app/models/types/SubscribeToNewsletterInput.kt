/*
 * Holds newsletter signup data; birthDate, email, phoneNumber and postalCode default to
 * Optional.Absent, which Apollo leaves out of the request, unlike Optional.Present(null).
 */
package app.models.types

import com.apollographql.apollo.api.Optional
import com.soywiz.klock.Date


data class SubscribeToNewsletterInput (
  val acceptPromotional : Boolean,
  val birthDate : Optional<Date?> = Optional.Absent,
  val countryCode : String,
  val email : Optional<String?> = Optional.Absent,
  val firstName : String,
  val lastName : String,
  val phoneNumber : Optional<String?> = Optional.Absent,
  val postalCode : Optional<String?> = Optional.Absent
)
