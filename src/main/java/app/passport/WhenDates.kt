/*
 * Holds a trip's departure date and its optional arrival date.
 */
package app.passport

import app.ui.PackedDate

data class WhenDates(
    val departure: PackedDate,
    val arrival: PackedDate?
)
