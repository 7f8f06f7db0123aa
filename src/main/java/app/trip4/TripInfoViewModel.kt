/*
 * Builds a trip item whose icon, title, subtitle and description start from an optional initial
 * snapshot and then follow the trip flow. Each component is seeded at once from initialState, with
 * null or empty text when initialState is null. Each component is then bound to a small Flow
 * wrapper that collects the shared trip flow through an emitter, which maps TripInfoData to that
 * component's value. Every wrapper starts its own collection of the trip flow each time it is
 * collected.
 */
package app.trip4

import app.components2.ItemViewModel
import app.components2.TripInfoData
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import datetime.format.Formatter
import datetime.format.IntervalFormatUtils.formatDoubleRange
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class TripInfoViewModel internal constructor(
    i18N: I18n,
    initialState: TripInfoData?,
    trip: Flow<TripInfoData>,
    formatter: Formatter,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), ItemViewModel {

    /**
     * Starts from the initial top image URL, or null when there is no snapshot, with the
     * placeholder icon, and then follows ImageEmitter's descriptors.
     */
    override val icon = VMDComponents.Image.remote(
        initialState?.topImageUrl,
        IconResource.GENERIC_PLACEHOLDER_IMAGE,
        coroutineScope
    ).apply { bindImage(ImageCollector(trip)) }

    override val title = VMDComponents.Text.withContent(
        initialState?.destinationName ?: "",
        coroutineScope
    ).apply { bindText(TitleCollector(trip)) }

    /**
     * Seeded with the same formatDoubleRange call that DatesEmitter makes, so the first text
     * matches later updates. With no snapshot, the text is empty.
     */
    override val subtitle = VMDComponents.Text.withContent(
        initialState?.let { formatDoubleRange(it.startsAt.unixMillis, it.endsAt, formatter, i18N) } ?: "",
        coroutineScope
    ).apply { bindText(DatesCollector(trip, formatter, i18N)) }

    /**
     * When there is no snapshot, the bookingNumber argument is an empty string, so the translated
     * label still gets its parameter.
     */
    override val description = VMDComponents.Text.withContent(
        i18N.translate(StringKey.TRIP_INFO_BOOKING_NUMBER, "bookingNumber" to (initialState?.bookingNumber ?: "")),
        coroutineScope
    ).apply { bindText(BookingNumberCollector(trip, i18N)) }

    /**
     * Adapts the trip flow without flow operators. Each collect call subscribes upstream and
     * pushes every mapped descriptor into the given collector.
     */
    private class ImageCollector(private val upstream: Flow<TripInfoData>) : Flow<VMDImageDescriptor> {
        override suspend fun collect(collector: FlowCollector<VMDImageDescriptor>) {
            upstream.collect(ImageEmitter(collector))
        }
    }

    private class TitleCollector(private val upstream: Flow<TripInfoData>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(TitleEmitter(collector))
        }
    }

    /**
     * Carries the formatter and i18n that DatesEmitter needs for each value.
     */
    internal class DatesCollector(
        private val upstream: Flow<TripInfoData>,
        private val formatter: Formatter,
        private val i18N: I18n
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(DatesEmitter(collector, formatter, i18N))
        }
    }

    /**
     * Hands i18n to BookingNumberMapper each time the trip flow is collected.
     */
    private class BookingNumberCollector(
        private val upstream: Flow<TripInfoData>,
        private val i18N: I18n
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(BookingNumberMapper(collector, i18N))
        }
    }

}
