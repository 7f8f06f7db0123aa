/*
 * Turns each pair of previous and new alert lists into alert view models plus an animation, and
 * passes that pair on to the downstream collector. Each new alert gets an accessibility label and
 * a view model, which the owning AlertsViewModel's factory builds in that view model's coroutine
 * scope. The animation is a spring when the list grew and a tween otherwise.
 */
package app.alerts2

import app.alert.viewmodel.AlertNavigationData
import app.notices.AlertViewData
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class AlertsMapper (
    private val downstream: FlowCollector<@kotlin.UnsafeVariance Any?>,
    private val viewModel: AlertsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast assumes the upstream emits a Pair of the previous list (null on the first
        // emission) and the current list; any other value throws ClassCastException.
        val (currentAlerts, newAlerts) = value as Pair<List<AlertViewData>?, List<AlertViewData>>
        val newAlertViewModels = newAlerts.mapIndexed { index, alertViewData ->
            val alertsTranslations = viewModel.i18n
            // With several alerts, each label is numbered: for three alerts, the second gets
            // alert_index "2" and alert_count "3". A single alert uses its accessible text alone.
            val alertAccessibilityLabel = if (newAlerts.size > 1) {
                alertsTranslations.translate(
                    key = StringKey.ALERT_ACCESSIBILITY_LABEL,
                    "alert_label" to alertViewData.toAccessibleText(alertsTranslations),
                    "alert_index" to (index + 1).toString(),
                    "alert_count" to newAlerts.size.toString()
                )
            } else {
                alertViewData.toAccessibleText(alertsTranslations)
            }
            val alertViewModel = viewModel.viewModelFactory
                .createIdentifiableViewModel(
                    AlertNavigationData(
                        alertViewData = alertViewData,
                        accessibilityLabel = alertAccessibilityLabel,
                        closeAction = DelayedConsentAction(viewModel, alertViewData, 0),
                        openAction = DelayedConsentAction(viewModel, alertViewData, 1)
                    ),
                    viewModel.coroutineScope
                )
            alertViewModel
        }

        // A null previous list counts as zero, so a first non-empty list springs in. Going from 2
        // to 3 alerts springs, while 3 to 3 or 3 to 1 tweens.
        val animation = if (newAlerts.size > (currentAlerts?.size ?: 0)) {
            VMDAnimation.Spring(dampingRatio = 0.75f, stiffness = 50.0f)
        } else {
            VMDAnimation.Tween()
        }

        downstream.emit(Pair(newAlertViewModels, animation))
    }
}
