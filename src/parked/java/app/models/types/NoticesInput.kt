package app.models.types

import B7.b_2

/**
 * bookingDate is required. flights is a plain List, so an empty list or repeated flights pass
 * through unchanged.
 */
data class NoticesInput (
  val bookingDate : b_2,
  val flights : List<NoticesFlightInput>
)
