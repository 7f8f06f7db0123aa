package app.models.types

import B7.g_2
import r3.B_2
import r3.C_2

/**
 * Used as an input to specify details about a flight that should be followed.
 */
data class FollowFlightInput(
    val arrivalAirportCode: String,
    val departureAirportCode: String,
    val deviceId: String,
    val durationInMinutes: Int,
    val externalNotificationSubscriptionId: C_2<String?> = B_2,
    val flightDesignator: C_2<String?> = B_2,
    val isCodeShare: C_2<Boolean?> = B_2,
    val operatingCarrier: String,
    val scheduledArrivalAt: g_2,
    val scheduledDepartureAt: g_2
)
