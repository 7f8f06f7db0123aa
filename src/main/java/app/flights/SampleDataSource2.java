/*
 * resolve ignores its placement and booking reference and returns a new PhoneCall("123") at once,
 * without suspending.
 */
package app.flights;

import app.model.Placement;
import app.notices.ConsentResolver;
import app.notices.PhoneCall;
import app.trip2.BookingReference;

import kotlin.coroutines.Continuation;

public final class SampleDataSource2 implements ConsentResolver {
    @Override
    public Object resolve(Placement placement, BookingReference bookingReference, Continuation continuation) {
        return new PhoneCall("123");
    }
}
