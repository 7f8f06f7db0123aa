package app.flights

import app.notices.ConsentRequester
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts in ERROR unless given another state.
 */
internal class CityPreviewViewModel(
    previewState: LoadingState = LoadingState.ERROR
) : ConsentRequester {

    /**
     * Every flow from observeDestinations wraps this same state, so one refresh reaches all collectors.
     */
    val stateFlow = MutableStateFlow(previewState)

    // Simulates a load: LOADING, then DATA after five seconds.
    override suspend fun refresh(
        name: String,
        index: Int
    ) {
        stateFlow.emit(LoadingState.LOADING)
        // The name and index arguments are ignored.
        delay(5.seconds)
        stateFlow.emit(LoadingState.DATA)
    }

    override fun observeDestinations(
        limit: Int,
        cityId: String,
        cityNameEnglish: String,
        countryCode: String
    ): Flow<@JvmSuppressWildcards LoadingState> = stateFlow
}
