/*
 * Immutable Identified record carrying an optional list of welcome sessions.
 */
package app.flight5

import app.ui.DateTime
import app.strings.StringKey
import app.models.types.Destination

data class HotelWelcomeSessions(
    override val type: Destination?,
    override val identifier: String,
    val sessions: List<VeltaRenViewData>?,
) : Identified {
    /**
     * One session: its start time, place and language key.
     */
    data class VeltaRenViewData(
        val startDate: DateTime,
        val location: String,
        val language: StringKey,
    )
}
