/*
 * A next-best-step entry that points at one flight and is tagged with a step kind.
 */
package app.notices

import app.flight5.FlightViewData
import app.models.types.NextStepKind

data class FlightStatus(
    val identifier: String,
    val type: NextStepKind,
    val flight: FlightViewData
) : NextBestStep
