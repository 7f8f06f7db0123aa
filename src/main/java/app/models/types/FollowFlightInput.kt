package app.models.types

import com.apollographql.apollo.api.Optional
import com.soywiz.klock.DateTime

/**
 * Used as an input to specify details about a flight that should be followed.
 */
data class FollowFlightInput(
    val arrivalAirportCode: String,
    val departureAirportCode: String,
    val deviceId: String,
    val durationInMinutes: Int,
    val externalNotificationSubscriptionId: Optional<String?> = Optional.Absent,
    val flightDesignator: Optional<String?> = Optional.Absent,
    val isCodeShare: Optional<Boolean?> = Optional.Absent,
    val operatingCarrier: String,
    val scheduledArrivalAt: DateTime,
    val scheduledDepartureAt: DateTime
)
