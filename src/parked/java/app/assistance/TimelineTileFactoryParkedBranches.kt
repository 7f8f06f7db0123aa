package app.assistance

import app.actions.ActionCallback
import app.content.AddOptionPlusTileViewModel
import app.content.CommonViewModel
import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionsTileViewModel
import app.factory2.TileFactory
import app.factory2.TripContext
import app.flight5.AddOptionPlus
import app.flight5.BaggageDimensions
import app.flight5.BoardingPasses
import app.flight5.Excursions
import app.flight5.FlightMeal
import app.flight5.FlightStatusViewData
import app.flight5.HotelCheckout
import app.flight5.HotelWelcomeSessions
import app.flight5.Identified
import app.flight5.Link
import app.flight5.MeasuredValue
import app.flight5.OperationMessage
import app.flight5.Transfer
import app.flight5.TravelNotices
import app.flight5.Travelers
import app.i18n.I18n
import app.imageresources.IconResource
import app.model.Placement
import app.models.types.ContentStatus
import app.models.types.Destination
import app.notices.ConsentStore
import app.strings.StringKey
import app.time.DateTimeProvider
import app.timeline.BackgroundTileViewModel
import app.timeline.BaggageDimensionsTileViewModel
import app.timeline.BaggageInformationLinkViewModel
import app.timeline.BaseTileViewModel
import app.timeline.CarbonCompensationTile
import app.timeline.CheckoutTileViewModel
import app.timeline.EdocTileViewModel
import app.timeline.FlightStatusTileViewModel
import app.timeline.HotelWelcomeSessionsViewModel
import app.timeline.ImageComponentViewModel
import app.timeline.LinkTile
import app.timeline.ManageBookingViewModel
import app.timeline.MealTileViewModel
import app.timeline.MeasuredValueTileViewModel
import app.timeline.ParkingRebateTileViewModel
import app.timeline.TimelineSortMode
import app.timeline.TransferTileViewModel
import app.timeline.TravelersSection
import app.timeline.WebsiteLinkViewModel
import app.trip2.ReservationStatus
import app.trip2.TripUtils
import app.trips.timeline.NetworkClient
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// The tile factory's branches whose tiles are still parked (see the comment on each branch in
// src/main/java/app/assistance/TimelineTileFactory.kt). They come back into createTile's `when (type)` once their
// classes compile; the factory's imports and fields they use are the main file's.
internal fun TimelineTileFactory.parkedTile(
    timelineEvent: Identified, type: Destination, sortMode: TimelineSortMode?, trip: Placement, tripContext: TripContext?,
    mainNavigationDelegate: MainNavigationDelegate, parentAction: ActionCallback, coroutineScope: CoroutineScope,
    isFunctionalityNumber: Boolean,
): Flow<CommonViewModel?>? {
        return when (type) {
            Destination.KIDS_CLUB -> {
                (timelineEvent as? Link)?.let {
                    // This is the only branch whose flow is not a fixed single value. It is built
                    // on the trip's view count flow, so the tile can emit again as that source
                    // changes.
                    val extendedData = MappedFlow(tripExtendedDataRepository.viewCountFlow(trip.id))
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // Only PRIORITY selects FilteredFlow (the large tile). Any other mode, including a null
                    // sortMode, falls to TransformedFlow (the small tile). The two constructors take the coroutine
                    // scope and the navigation delegate in different positions.
                    if (sortMode == TimelineSortMode.PRIORITY) {
                        FilteredFlow(
                            extendedData,
                            it,
                            tileContext,
                            mainNavigationDelegate,
                            this@TimelineTileFactory,
                            coroutineScope
                        )
                    } else {
                        TransformedFlow(
                            extendedData,
                            it,
                            tileContext,
                            this@TimelineTileFactory,
                            coroutineScope,
                            mainNavigationDelegate
                        )
                    }
                }
            }
            else -> null
        }
}
