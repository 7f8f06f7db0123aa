/*
 * Builds the root composable for the alerts screen, as a lambda that reads the passed states when
 * it composes. It wraps everything in AppTheme(false) and a VMDLifecycleView bound to the current
 * store. Inside, the tabs come first, then a dimming overlay while the stack is expanded, then the
 * alert cards. When showActions is set, a splash screen is added on top and flagState is switched
 * on once. MainTabs only gets a true flag after that switch.
 */
package app.di3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.alerts2.ConsentFlowStore
import app.alerts2.AlertsViewModel
import app.alerts2.CollapsibleViewModel
import app.strings.StringKey
import app.splash.SplashScreen
import app.ui.theme.AppTheme
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView

fun alertsRootContent(
    showActions: Boolean,
    viewModelState: State<ConsentFlowStore>,
    flagState: MutableState<Boolean>
): @Composable () -> Unit = {
    AppTheme(false) {
        Box(Modifier.fillMaxSize()) {
            VMDLifecycleView(viewModelState.value) {
                Box(Modifier.fillMaxSize()) {
                    Box(Modifier.fillMaxSize()) {
                        AlertsContainer(viewModelState.value) {
                            // The flag passed down is true only when flagState is true and
                            // showActions holds; with showActions, the LaunchedEffect below sets
                            // flagState after the first composition.
                            MainTabs(
                                (viewModelState.value as AlertsViewModel).nestedViewModel,
                                flagState.value && showActions
                            )
                        }
                        // Dimmed overlay shown while the alerts stack is expanded
                        if (!(viewModelState.value as CollapsibleViewModel).collapsed) {
                            val groupLabel = translated(StringKey.ALERTS_GROUP_ACCESSIBILITY)
                            val collapseLabel = translated(StringKey.ALERT_ACCESSIBILITY_COLLAPSE)
                            // This box is declared after AlertsContainer, so it draws over the
                            // tabs. A tap anywhere on it toggles the store back to collapsed.
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .background(Color.Black.copy(alpha = 0.2f))
                                    .clickable(onClickLabel = collapseLabel) {
                                        (viewModelState.value as CollapsibleViewModel).toggleCollapsed()
                                    }
                                    .semantics { contentDescription = groupLabel }
                            )
                        }
                    }
                    // AlertsHost comes after the overlay box, so the cards draw above the dimming
                    // layer and still receive touches.
                    AlertsHost(viewModelState.value)
                }
            }
            if (showActions) {
                SplashScreen()
                // Keyed on Unit, this runs once each time the showActions branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    flagState.value = true
                }
            }
        }
    }
}
