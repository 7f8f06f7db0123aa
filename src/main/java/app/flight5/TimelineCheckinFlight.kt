/*
 * Identified check-in record combining a state, completion flag, nullable day count, a Link and
 * exit link.
 */
package app.flight5

import app.content.CheckinState
import app.models.types.Destination

data class TimelineCheckinFlight(
    override val identifier: String,
    override val type: Destination?,
    val state: CheckinState,
    val daysBeforeCheckin: Int?,
    val isCompleted: Boolean,
    val link: Link,
    val exitLink: String,
) : Identified
