package app.notices;

import app.model.Placement;
import app.trip2.BookingReference;
import kotlin.coroutines.Continuation;

public interface ConsentResolver {

    /**
     * Takes a placement and a booking reference and suspends through the continuation.
     */
    Object resolve(Placement placement, BookingReference bookingRef, Continuation continuation);
}
