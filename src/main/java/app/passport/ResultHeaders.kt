package app.passport

import app.notices.TripRequirementFlightViewData
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** A header row of the requirements result: the passport summary (Simple) or one way's route and date (Flight). */
interface FlightContent : VMDIdentifiableContent

/** The places of one way of the trip in flying order (origin, connection, destination), as the form showed them. */
data class FlightLocationsContent(val items: List<TripRequirementFlightViewData>) {
    /** The places joined with dashes, e.g. "YUL-CUN". */
    val identifier: String get() = items.joinToString("-") { it.displayText }
}

/** The way of a round trip the result shows; its index prefixes the ids of that way's rows. */
enum class Direction(val index: Int) { OUTBOUND(0), INBOUND(1) }
