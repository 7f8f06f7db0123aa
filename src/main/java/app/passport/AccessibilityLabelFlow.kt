/*
 * Maps each expanded flag to the localized accessibility label for toggling the section and
 * forwards that text downstream.
 */
package app.passport

import app.passport.CollapsableSectionViewModel as ExpandableSectionViewModel
import app.strings.StringKey
import kotlinx.coroutines.flow.FlowCollector

internal class AccessibilityLabelFlow(
    val upstream: FlowCollector<Any?>,
    val owner: ExpandableSectionViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(expanded: Any?) {
        // True selects the close-section key and false the open-section key; a non-Boolean input
        // throws on the cast.
        val labelKey = when (expanded as Boolean) {
            true -> StringKey.PASSPORT_AND_REQUIREMENTS_ACCESSIBILITY_CLOSE_SECTION
            false -> StringKey.PASSPORT_AND_REQUIREMENTS_ACCESSIBILITY_OPEN_SECTION
        }
        upstream.emit(this.owner.i18n.get(labelKey))
    }
}
