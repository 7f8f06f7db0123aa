package app.home

import app.destinations.SharedTripPreviewSheet
import app.selnelia.loadingDelayMillis
import com.jaldedor.airtransat.DeviceInfo
import org.koin.java.KoinJavaComponent

/** A shared trip's link opens its preview (route PreviewSharedTrip) from home, as the first commit's home does through navigationCoroutine. */
fun HomeViewModelImpl.openSharedTripPreview(sheet: SharedTripPreviewSheet) = navigationCoroutine(this, sheet.navigationViewData, sheet.closeAction)

/** The device's info, from Koin (the first commit's home view model is handed it). */
internal val HomeViewModelImpl.deviceInfo: DeviceInfo get() = KoinJavaComponent.get(DeviceInfo::class.java)

/** The pause between closing a route and opening the next one: the device's loading delay. */
internal fun DeviceInfo.navigationDelay(): Long = loadingDelayMillis()
