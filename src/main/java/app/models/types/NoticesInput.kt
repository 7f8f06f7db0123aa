/*
 * Groups a booking date with one NoticesFlightInput per flight; nothing here rejects an empty
 * flights list.
 */
package app.models.types

import com.soywiz.klock.Date

data class NoticesInput (
  val bookingDate : Date,
  val flights : List<NoticesFlightInput>
)
