/*
 * Holds one seat on one leg, from departure to destination, as identifiable content. All four
 * fields are plain strings, and equality compares each of them.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

public class SeatContent(
    public override val identifier: String,
    public val departure: String,
    public val destination: String,
    public val seat: String
) : VMDContent, VMDIdentifiableContent {

    /**
     * A single differing field, even the seat alone on the same leg, makes two seats unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatContent) return false

        if (identifier != other.identifier) return false
        if (departure != other.departure) return false
        if (destination != other.destination) return false
        if (seat != other.seat) return false

        return true
    }

    /**
     * The hash folds the four fields in a fixed order as
     * 31*(31*(31*h(id)+h(dep))+h(dest))+h(seat), which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + departure.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + seat.hashCode()
        return result
    }

    override fun toString(): String {
        return "Seat(identifier=$identifier, departure=$departure, destination=$destination, seat=$seat)"
    }
}
