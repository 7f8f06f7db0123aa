/*
 * Plain trip data where the start time and booking number are required and the images, destination
 * and end time may be null.
 */
package app.components2

import app.ui.Timestamp

data class TripInfoData(
    val topImageUrl: String?,
    val flagImageUrl: String?,
    val destinationName: String?,
    val startsAt: Timestamp,
    val endsAt: Timestamp?,
    val bookingNumber: String,
)
