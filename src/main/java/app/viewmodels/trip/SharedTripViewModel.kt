/*
 * Drives a trip card from one stream of trip details for the given trip id. The use-case stream is
 * passed through shared in this view model's coroutine scope and adapted by TripCollector. Nulls
 * and consecutive duplicates are then dropped, and the result is wrapped by
 * TripDetailsFlowCollector. The title, description and image bindings each collect the result.
 * Every nested Flow class follows one pattern: on each collect it wraps the collector it receives
 * in a fresh adapter and collects its source into it, so no two subscribers share an adapter.
 */
package app.viewmodels.trip

import app.imageresources.IconResource
import app.i18n.I18n
import app.trip.TripDetailsUseCase
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.image
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.flow3.shared
import app.flight.capitalizeFirst
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SharedTripViewModel(
    i18N: I18n,
    private val formatter: Formatter,
    tripDetailsUseCase: TripDetailsUseCase,
    tripId: String,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), SharedTripCardViewModel {
    // Trip details shared by the title, description and image bindings
    internal val tripDetailsFlow = TripDetailsFlowCollector(
        TripCollector(tripDetailsUseCase.tripDetails(tripId).shared(coroutineScope)).filterNotNull().distinctUntilChanged()
    )
    /**
     * Each binding starts its own collection of tripDetailsFlow, with its own TextCollector
     * adapter.
     */
    val titleText = text { bindText(TextCollector(tripDetailsFlow)) }

    /**
     * The view model itself is handed down so the description collector formats dates with
     * formatDate.
     */
    val descriptionText = text { bindText(TripDetailsCollector(tripDetailsFlow, i18N, this@SharedTripViewModel)) }
    /**
     * Image descriptors come from RemoteImageCollector, which builds them from each Placement's
     * title with the generic placeholder.
     */
    val image = image { bindImage(ImageCollector(tripDetailsFlow)) }

    val logo = localImage(IconResource.AIR_JALDEDOR_LOGO)

    /**
     * Public so SharedTripDescriptionCollector can call it. The MedLong flags must match
     * PreviewSharedTripViewModelImpl.
     */
    fun formatDate(timestamp: Timestamp) = capitalizeFirst(
        formatter.formatDay(
            timestamp.date,
            Formatting.DateFormatting(
                DateStyle.MedLong(false, true)
            )
        )
    )

    /**
     * Emits strings through a DownloadableItem that wraps the caller's collector.
     */
    internal class TextCollector(private val source: Flow<Any?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            val textElement = DownloadableItem(collector)

            this.source.collect(textElement)
        }
    }

    /**
     * Emits image descriptors through a RemoteImageCollector that wraps the caller's collector.
     */
    internal class ImageCollector(private val source: Flow<Any?>) : Flow<VMDImageDescriptor> {
        override suspend fun collect(collector: FlowCollector<VMDImageDescriptor>) {
            val remoteImageElement = RemoteImageCollector(collector)

            this.source.collect(remoteImageElement)
        }
    }

    /**
     * Innermost wrapper in tripDetailsFlow. filterNotNull and distinctUntilChanged therefore act
     * on what ParcelableIntHolder emits, not on the raw use-case values.
     */
    internal class TripCollector(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val placementElement = ParcelableIntHolder(collector)

            this.source.collect(placementElement)
        }
    }

    /**
     * Holds i18N and the owning view model only so that each collection can build its own
     * SharedTripDescriptionCollector.
     */
    internal class TripDetailsCollector(
        private val source: Flow<Any?>,
        private val i18N: I18n,
        private val viewModel: SharedTripViewModel
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            val descriptionElement = SharedTripDescriptionCollector(
                collector,
                i18N,
                viewModel
            )

            this.source.collect(descriptionElement)
        }
    }

    /**
     * Outermost wrapper of tripDetailsFlow, applied after filterNotNull and distinctUntilChanged.
     * TripDetailsHolder therefore sees only non-null values that differ from the one before.
     */
    internal class TripDetailsFlowCollector(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val tripDetailsElement = TripDetailsHolder(collector)

            this.source.collect(tripDetailsElement)
        }
    }

}
