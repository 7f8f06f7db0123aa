/*
 * Finds the first followed-trip result for the current device id and opens that trip's timeline
 * event with the "upsell" type; when that first result is null it switches to the "home" tab
 * instead.
 */
package app.alerts

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun loadUpsell(
    viewModel: DeepLinkRouter
) {
    // If the device id changes before a result arrives, flatMapLatest restarts the collector, and
    // first() takes the first emission even when it is null.
    val pair =
        viewModel.deviceRepository.deviceIdFlow.flatMapLatest { deviceId ->
            viewModel.followedFlightsCollector(deviceId).map { tripDetails -> tripDetails?.let { deviceId to it } }
        }
            .first()

    if (pair != null) {
        val (deviceId, tripDetails) = pair
        viewModel.openTimelineEvent(tripDetails.id, "upsell", tripDetails.timelineEventId)
    } else {
        viewModel.selectTab("home")
    }
}
