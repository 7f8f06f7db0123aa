package app.alerts

import app.actions.ActionCallback
import app.addtrip.AddTripNavigationViewData
import app.destinations.AddTripSheet
import app.factory2.ViewModelFactory
import app.home.tiles.ItemData
import app.home.tiles.NavigationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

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

/**
 * A `view_upsells` link. The first commit's body is the parked `UpsellLoadSuspendLambda.loadUpsell` (the device's next
 * trip opened at its upsells; its `followedFlightsCollector`, a trip's date and `B7.g_2` are nowhere); until it joins,
 * the link shows home, as loadUpsell does for a device with no trip ahead.
 */
internal suspend fun DeepLinkRouter.openUpsells() = selectTab("home")

/** A trip's details as the first commit's router asks for them (named arguments of `ViewModelFactory.createItemData`). */
internal fun ViewModelFactory.create(data: NavigationData, viewModelContext: CoroutineScope, backNavigationModel: ActionCallback): ItemData =
    createItemData(data, viewModelContext, backNavigationModel)
