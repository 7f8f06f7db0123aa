/*
 * Turns each Result of boarding pass data into the list of card view models that the screen's item
 * list shows, and emits that list to the collector it wraps. BoardingPassesViewModel creates it as
 * the collector of its shared pass flow and passes in its own dependencies.
 */
package app.boardingpass

import com.jaldedor.airtransat.DeviceInfo
import app.home.tiles.TripTab
import app.location.OneTrustConsentWrapper as OneTrustWrapper
import datetime.format.Formatter
import app.ui.Timestamp2
import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BoardingPassesMapper(
    private val upstream: FlowCollector<List<BoardingPassViewModel>>,
    private val boardingPassesViewModel: BoardingPassesViewModel,
    private val tripTab: TripTab,
    private val dateFormatter: Formatter,
    private val timestamp: Timestamp2?,
    private val deviceInfo: DeviceInfo,
    private val oneTrustWrapper : OneTrustWrapper,
    private val coroutineScope: CoroutineScope
) : FlowCollector<Result<BoardingPassesViewData?>> {
    /**
     * Whenever unwrapValue yields null or passes is null, an empty list is emitted, so each result
     * replaces the whole list. Every card is rebuilt on each emission, each with a new identifier.
     */
    override suspend fun emit(value: Result<BoardingPassesViewData?>) {
        upstream.emit(
            value = (value.unwrapValue() as BoardingPassesViewData?)?.passes?.map { boardingPass ->
                BoardingPassViewModel(
                    i18N = boardingPassesViewModel.i18N,
                    boardingPass = boardingPass,
                    tripTab = tripTab,
                    dateFormatter = dateFormatter,
                    timestamp = timestamp,
                    mainNavigationDelegate = boardingPassesViewModel,
                    deviceInfo = deviceInfo,
                    oneTrustWrapper = oneTrustWrapper,
                    coroutineScope = coroutineScope
                )
            } ?: emptyList()
        )


    }
}
