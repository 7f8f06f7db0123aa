package app.trip3

import app.booking.BookingDetails
import app.components3.BookingCardViewModel

// MyTripPropertyReference's indexes 3 and 4 (see src/main/java/app/trip3/MyTripPropertyReference.kt; its other
// indexes and its fallback are in), unchanged: BookingCardViewModel and BookingDetails are nowhere. They come back
// into get's `when` once their types compile.
internal fun MyTripPropertyReference.parkedGet(): Any? = when (index) {
        3 -> (receiver as BookingCardViewModel).bookingDetails
        // Wraps maxScore in a new BookingDetails on every read.
        4 -> (receiver as BookingCardViewModel).maxScore
            .let(::BookingDetails)
        // The other indexes and the fallback are in (see above); here they read null, as 3 and 4 do there.
        else -> null
}
