package app.models.types

import com.apollographql.apollo.api.Optional


/**
 * id, countryCode and platform are required. The subscriber id, notification token and timezone
 * can each be omitted and default to Optional.Absent.b.
 */
data class UpsertDeviceInput (
  val countryCode : String,
  val externalNotificationSubscriberId : Optional<String> = Optional.Absent.b,
  val id : String,
  val notificationToken : Optional<String> = Optional.Absent.b,
  val platform : PlatformType,
  val timezone : Optional<String> = Optional.Absent.b
)
