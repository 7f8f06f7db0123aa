package app.flight5

import app.models.types.EventType
import app.ui.Timestamp

/**
 * A timeline event carrying one time (the tile factory's COUNTDOWN branch reads its identifier and value). The first
 * commit names it only there; no GraphQL value builds one yet.
 */
data class MeasuredValue(
    override val identifier: String,
    override val type: EventType?,
    val value: Timestamp,
) : Identified
