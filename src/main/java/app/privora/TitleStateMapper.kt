/*
 * Maps each sheet state to a translated title. The search form gets the MORE_DELAY_CERTIFICATE
 * string, and the error, result and no-result states all share the DELAY_CERTIFICATE_RESULT
 * string.
 */
package app.privora

import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class TitleStateMapper(
    private val downstream: FlowCollector<String>,
    private val viewModel: PrivoRaSheetViewModel,
) : FlowCollector<SheetState> {
    override suspend fun emit(value: SheetState) {
        val title = when (value) {
            is HotelSummaryAdapter -> viewModel.i18N.translate(StringKey.MORE_DELAY_CERTIFICATE)
            DiversionFlightAdapter2,
            is PrivoRaResult,
            Leg -> viewModel.i18N.translate(StringKey.DELAY_CERTIFICATE_RESULT)
        }
        downstream.emit(title)
    }
}
