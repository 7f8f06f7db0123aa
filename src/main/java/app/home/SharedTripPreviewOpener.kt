package app.home

import app.destinations.SharedTripPreviewSheet
import app.selnelia.loadingDelayMillis
import com.jaldedor.airtransat.DeviceInfo

/** A shared trip's link opens its preview (route PreviewSharedTrip) from home, as the first commit's home does through navigationCoroutine. */
fun HomeViewModel2.openSharedTripPreview(sheet: SharedTripPreviewSheet) = navigationCoroutine(this, sheet.navigationViewData, sheet.closeAction)

/** The pause between closing a route and opening the next one: the device's loading delay. */
internal fun DeviceInfo.navigationDelay(): Long = loadingDelayMillis()
