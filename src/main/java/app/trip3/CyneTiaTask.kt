package app.trip3

import com.jaldedor.airtransat.DeviceInfo
import kotlinx.coroutines.CoroutineScope

/** The share of a trip from its details, that [TripShareAction] launches: [tripShareContinuation]. Nowhere in the first commit. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun CyneTiaTask(viewModel: TripDetailsViewModel, deviceInfo: DeviceInfo, text: String?, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.tripShareContinuation(deviceInfo, text) }
