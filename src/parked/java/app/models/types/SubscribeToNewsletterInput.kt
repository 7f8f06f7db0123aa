package app.models.types

import r3.B_2
import r3.C_2

/**
 * Only acceptPromotional, countryCode and both names are required. Email and phoneNumber are both
 * optional, so an instance can carry neither.
 */
data class SubscribeToNewsletterInput (
  val acceptPromotional : Boolean,
  val birthDate : C_2<String> = B_2.b,
  val countryCode : String,
  val email : C_2<String> = B_2.b,
  val firstName : String,
  val lastName : String,
  val phoneNumber : C_2<String> = B_2.b,
  val postalCode : C_2<String> = B_2.b
)
