/*
 * Models one row of the followed-flights list: a flight, a loading flag and an optional tap
 * action, with value equality and hashing over all three fields.
 */
package app.flights.viewmodel

import app.actions.Action
import app.flight.FlightContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class FollowedFlightContent(val flight: FlightContent, val loading: Boolean, val tapAction: Action?) : VMDIdentifiableContent {
    /**
     * The identifier joins the flight's identifier and the loading flag, so one flight gets a
     * different identifier while loading than when loaded; tapAction is not part of it.
     */
    override val identifier: String = "${flight.identifier}-$loading)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FollowedFlightContent) {
            return false
        }

        if (flight != other.flight) {
            return false
        }

        if (loading != other.loading) {
            return false
        }

        if (tapAction != other.tapAction) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier mix; a null tapAction adds 0, so two rows differing only by one
        // null and one zero-hash action hash alike.
        var hashFlight = flight.hashCode()
        hashFlight = hashFlight * 31 + loading.hashCode()
        hashFlight = hashFlight * 31 + (tapAction?.hashCode() ?: 0)

        return hashFlight
    }
}
