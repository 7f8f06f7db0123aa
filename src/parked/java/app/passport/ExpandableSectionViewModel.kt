/*
 * Collapsible section view model for one CheckinFlightFields section, with an icon, a title and an
 * expand-arrow image. Its accessibility hint starts as the open or close text chosen from the
 * initial expanded state. The init block then binds the hint to a flow that is derived from
 * isExpanded through AccessibilityHintFlowCollector. updateRequiredLabel sets a required error
 * label only when it is called with false.
 */
package app.passport

import app.flight.adapter.CheckinFlightFields
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import app.actions.ActionCallback
import app.viewmodels.ActionContinuation
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandableSectionViewModel(
    val identifier: String,
    val i18N: I18n,
    val icon: IconResource,
    val title: String,
    val section: CheckinFlightFields,
    val onSectionVisible: ActionCallback,
    isExpanded: Boolean,
    coroutineScope: CoroutineScope
) : CollapsibleSectionViewModel(
    onSectionVisible = ActionContinuation.DEFAULT,
    isExpanded = isExpanded,
    accessibilityHint = i18N.getText(
        if (isExpanded) {
            /**
             * The starting hint follows the initial state: an expanded section offers the close
             * text, and a collapsed one offers the open text.
             */
            StringKey.PASSPORT_AND_REQUIREMENTS_ACCESSIBILITY_CLOSE_SECTION
        } else {
            StringKey.PASSPORT_AND_REQUIREMENTS_ACCESSIBILITY_OPEN_SECTION
        }
    ),
    coroutineScope = coroutineScope
) {
    init {
        // Keeps the accessibility hint in sync with the expanded state
        updateProperty(
            ::accessibilityHint,
            VisibilityCollector(
                upstream = flowForProperty(::isExpanded),
                owner = this
            )
        )
    }

    val expandArrowImage: VMDImageViewModelImpl = localImage(IconResource.EXPAND_ARROW_ICON)

    // Only a collapse sets requiredLabel to the translated REQUIRED message; expanding leaves any
    // existing label in place.
    fun updateRequiredLabel(expanded: Boolean) {
        if (!expanded) {
            requiredLabel = ErrorMessage(
                text(
                    i18N.getText(StringKey.REQUIRED)
                )
            )
        }
    }

    // Cold flow: each collection starts collecting isExpanded and passes the downstream collector
    // and the owner to AccessibilityHintFlowCollector.
    private class VisibilityCollector(
        private val upstream: Flow<Boolean>,
        private val owner: ExpandableSectionViewModel
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(AccessibilityHintFlowCollector(collector, owner))
        }
    }
}
