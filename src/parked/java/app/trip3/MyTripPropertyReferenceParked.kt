package app.trip3

import app.booking.BookingDetails
import app.components3.BookingCardViewModel
import app.components3.ItemsListViewModel
import app.viewmodels.SelectableViewModel
import app.privora.PrivoRaSheetViewModel

// MyTripPropertyReference's indexes 1-9 and its fallback (see src/main/java/app/trip3/MyTripPropertyReference.kt),
// unchanged: TripDetailsViewModel2.selectedTab3/shownViewModel2, BookingCardViewModel, ItemsListViewModel,
// BookingDetails, SelectableViewModel.isSelected2 and PrivoRaSheetViewModel.contentLazy are nowhere. They come back
// into get's `when` once their types compile.
internal fun MyTripPropertyReference.parkedGet(): Any? = when (index) {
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
