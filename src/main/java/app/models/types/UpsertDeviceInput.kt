package app.models.types

import com.apollographql.apollo.api.Optional


/**
 * id, countryCode and platform are required. The subscriber id, notification token and timezone
 * can each be omitted and default to Optional.Absent.
 */
data class UpsertDeviceInput (
  val countryCode : String,
  val externalNotificationSubscriberId : Optional<String?> = Optional.Absent,
  val id : String,
  val notificationToken : Optional<String?> = Optional.Absent,
  val platform : PlatformType,
  val timezone : Optional<String?> = Optional.Absent
)
