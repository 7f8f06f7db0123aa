/*
 * Identifiable content whose identifier is the location text itself, so equal locations share one
 * identifier.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

internal data class FlightLocationContent(
    val location: String,
    val accessibilityLabel: String,
) : VMDIdentifiableContent {
    override val identifier: String = location
}
