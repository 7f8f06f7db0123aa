package app.alerts

import app.actions.ActionCallback
import app.addtrip.AddTripNavigationViewData
import app.destinations.AddTripSheet
import app.factory2.ViewModelFactory
import app.flight3.FlightFragment.Data.Node.TripDetails
import app.home.tiles.ItemData
import app.home.tiles.NavigationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow

/**
 * An add-trip link (`a=addTrip`, its r, f, l, d values: booking number, first name, last name, departure date) opens the
 * add-trip form filled with them. Written: the first commit names only this call (TrackingEventHandler).
 */
internal fun DeepLinkRouter.addTrip(values: List<String>) {
    val (bookingNumber, firstName, lastName, date) = values
    val scope = coroutineFactory.viewModelContext()
    val form = viewModelFactory.createExcursionFormViewModel(scope, AddTripNavigationViewData(bookingNumber, firstName, lastName, date)) { eventChannel.tryEmit(it as Route) }
    eventChannel.tryEmit(AddTripSheet(form) { scope.cancel() })
}

/** A `view_upsells` link: the first commit's `UpsellLoadSuspendLambda.loadUpsell` (the device's next trip opened at its upsells, else home). */
internal suspend fun DeepLinkRouter.openUpsells() = loadUpsell(this)

/** The details of the device's next trip ahead, again as they change; null with none (the first commit's FollowedFlightsCollector). */
internal fun DeepLinkRouter.followedFlightsCollector(deviceId: String) = flow { FollowedFlightsCollector(this@followedFlightsCollector, dateTimeProvider)(this, deviceId) }

/** The event of the trip's upsells step, which loadUpsell opens the trip at (written: its trip type is nowhere); "" when it has none. */
internal val TripDetails.timelineEventId
    get() = nextBestSteps.firstNotNullOfOrNull { it.reference as? TripDetails.Leg.NextBestStepUpsellsValues }?.timelineEventId.orEmpty()

/** A trip's details as the first commit's router asks for them (named arguments of `ViewModelFactory.createItemData`). */
internal fun ViewModelFactory.create(data: NavigationData, viewModelContext: CoroutineScope, backNavigationModel: ActionCallback): ItemData =
    createItemData(data, viewModelContext, backNavigationModel)
