/*
 * Turns each selection flag from an upstream flow into an accessibility label and forwards it to
 * the delegate collector. The label is the collapse string when selected and the expand string
 * otherwise, followed by a space and the parent traveler's full name.
 */
package app.timeline

import app.i18n.I18n
import app.strings.StringKey
import kotlinx.coroutines.flow.FlowCollector

internal class AccessibilityLabelCollector(
    private val delegate: FlowCollector<String>,
    private val parent: TravelerViewModel,
    private val i18N: I18n
) : FlowCollector<Boolean> {
    override suspend fun emit(isSelected: Boolean) {
        delegate.emit(
            "${
                i18N.get(
                    if (isSelected) {
                        StringKey.TRAVELERS_ACCESSIBILITY_COLLAPSE
                    } else {
                        StringKey.TRAVELERS_ACCESSIBILITY_EXPAND
                    }
                )
            } ${parent.name.fullNameText.text}"
        )
    }
}
