package app.models.types

import r3.B_2
import r3.C_2

/**
 * id, countryCode and platform are required. The subscriber id, notification token and timezone
 * can each be omitted and default to B_2.b.
 */
data class UpsertDeviceInput (
  val countryCode : String,
  val externalNotificationSubscriberId : C_2<String> = B_2.b,
  val id : String,
  val notificationToken : C_2<String> = B_2.b,
  val platform : PlatformType,
  val timezone : C_2<String> = B_2.b
)
