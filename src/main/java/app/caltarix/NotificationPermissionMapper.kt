/*
 * Maps each LocationSample to an optional notification warning and emits it to the upstream
 * collector. A DENIED sample yields a bell icon, a title, a message and a call-to-action button,
 * all built through the detail view model. Every other sample yields null.
 */
package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.caltarix.viewmodel.FlightSearchInput
import app.strings.StringKey
import app.imageresources.IconResource
import notify.model.LocationSample
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationPermissionMapper(
    private val upstream: FlowCollector<FlightSearchInput?>,
    private val viewModel: CaltaRixDetailViewModel,
) : FlowCollector<LocationSample> {
    override suspend fun emit(value: LocationSample) {
        val settings = if (value == LocationSample.DENIED) {
            // The button builds a new DeferredActionRunner with kind 0 and runs it on each tap,
            // not when the warning is built.
            FlightSearchInput(
                viewModel.localImage(IconResource.NOTIFICATION_BELL_ICON),
                viewModel.text(viewModel.i18n.get(StringKey.NOTIFICATION_WARNING_TITLE)),
                viewModel.text(viewModel.i18n.get(StringKey.NOTIFICATION_WARNING_MESSAGE)),
                viewModel.buttonWithText(
                    viewModel.i18n.get(StringKey.NOTIFICATION_WARNING_CTA),
                    actionBlock = { DeferredActionRunner(viewModel, 0)() }
                ),
            )
        } else {
            // A sample other than DENIED emits null instead of being skipped, so the upstream
            // collector receives a value for every sample.
            null
        }

        upstream.emit(settings)
    }
}
