/*
 * Exposes the traveler tile's accessibility text as a string flow by collecting expandedState into
 * an AccessibilityLabelCollector that writes to the caller's collector.
 */
package app.timeline

import app.i18n.I18n
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TravelerAccessibilityCollector(
    private val expandedState: Flow<Boolean>,
    private val parent: TravelerViewModel,
    private val i18N: I18n
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        expandedState.collect(AccessibilityLabelCollector(collector, parent, i18N))
    }
}
