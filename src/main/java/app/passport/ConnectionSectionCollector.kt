/*
 * Turns a boolean flow into an optional connection section: true builds a section with a localized
 * heading and a connection button, while false emits null so no section is shown.
 */
package app.passport

import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ConnectionSectionCollector(private val collector: FlowCollector<ConnectionSectionViewModel?>, private val builder: TripViewModel.RouteSectionViewModel, private val scope: PassportAndRequirementViewModel, private val coroutineScope: CoroutineScope): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) {
                ConnectionSectionViewModel(
                    builder.text(scope.i18N[StringKey.PASSPORT_REQUIREMENTS_CONNECTION]),
                    builder.buttonWithTextImage(
                        scope.routeState.value.connectionContent?.let { connectionContent ->
                            scope.formatDisplayValue(connectionContent)
                        } ?: "",
                        IconResource.FLIGHT_TRACKER_DEPARTURE_ICON,
                        { app.caltarix.DeferredActionRunner(scope, 3)() }
                    ) {
                        // This configuration block runs on the new button so the scope can wire it
                        // up.
                        scope.bindConnectionButton(this)
                    },
                    coroutineScope
                )
            } else {
                null
            }
        )
    }
}
