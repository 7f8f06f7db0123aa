/*
 * Holds the box that lists the chosen seats: a title view model, the seats as SeatContent and an
 * optional edit button. Two boxes are equal when these three fields are equal.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

public class SelectedSeatsBox(
    public val title: VMDTextViewModel,
    public val seats: List<SeatContent>,
    public val editButton: VMDButtonViewModel<VMDImageContent>?
) : VMDContent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedSeatsBox) return false

        if (title != other.title) return false
        // The seat lists compare in order, so the same seats listed differently make the boxes
        // unequal.
        if (seats != other.seats) return false
        if (editButton != other.editButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + seats.hashCode()
        // A missing edit button counts as 0 in the hash.
        result = 31 * result + (editButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedSeatsBox(title=$title, seats=$seats, editButton=$editButton)"
    }
}
