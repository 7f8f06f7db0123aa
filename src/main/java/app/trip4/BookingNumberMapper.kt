/*
 * Turns each TripInfoData it receives into a translated booking-number line, putting
 * value.bookingNumber into the "bookingNumber" placeholder of TRIP_INFO_BOOKING_NUMBER, and emits
 * that string downstream.
 */
package app.trip4

import app.components2.TripInfoData
import app.i18n.I18n
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class BookingNumberMapper(
    private val downstream: FlowCollector<String>,
    private val i18N: I18n,
) : FlowCollector<TripInfoData> {

    override suspend fun emit(value: TripInfoData) {
        downstream.emit(
            i18N.translateWith(
                StringKey.TRIP_INFO_BOOKING_NUMBER,
                "bookingNumber" to value.bookingNumber,
            ),
        )
    }
}
