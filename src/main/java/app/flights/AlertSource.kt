package app.flights

import app.notices.ConsentObserver
import app.notices.FollowedFlightViewData as TrackedFlightViewData
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts in DATA by default, so alerts appear at once. load leaves the state untouched.
 */
open class AlertSource(
    val enabled: Boolean = false,
    previewState: LoadingState = LoadingState.DATA,
) : ConsentObserver {
    private val state = MutableStateFlow(previewState)

    override fun observe(): Flow<Result<List<TrackedFlightViewData>>> {
        return ForwardingFlow(this.state, this) as Flow<Result<List<TrackedFlightViewData>>>
    }

    override suspend fun load() {
    }
}
