package app.trip3

import app.booking.BookingDetails
import app.components3.BookingCardViewModel
import app.components3.ItemsListViewModel
import app.viewmodels.SelectableViewModel
import app.privora.PrivoRaSheetViewModel
import kotlin.jvm.internal.PropertyReference0

/**
 * A read-only property reference whose get() picks a property by index. The receiver must match
 * that index's type, or the cast throws.
 */
class MyTripPropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    private val index: Int,
) : PropertyReference0(
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    /**
     * Indexes 0 to 9 are mapped explicitly. Any other index reads contentLazy from a
     * PrivoRaSheetViewModel.
     */
    override fun get(): Any? = when (index) {
        0 -> (receiver as TripDetailsViewModel2).tripStateFlow
        1 -> (receiver as TripDetailsViewModel2).selectedTab3
        2 -> (receiver as TripDetailsViewModel2).shownViewModel2
        3 -> (receiver as BookingCardViewModel).bookingDetails
        // Wraps maxScore in a new BookingDetails on every read.
        4 -> (receiver as BookingCardViewModel).maxScore
            .let(::BookingDetails)
        5 -> (receiver as ItemsListViewModel).items
        6 -> (receiver as ItemsListViewModel).errorLabel
        7 -> (receiver as ItemsListViewModel).selectionLabel
        8 -> (receiver as ItemsListViewModel).accessibilityLabel
        9 -> (receiver as SelectableViewModel).isSelected2
        else -> (receiver as PrivoRaSheetViewModel).contentLazy
    }
}
