/*
 * Identifiable content for a layover between flights, showing text and duration beside an icon.
 */
package app.flight

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightLayoverContent(
    val icon: VMDImageResource = IconResource.LAYOVER_ICON,
    val text: String,
    val duration: String,
    override val identifier: String
) : VMDIdentifiableContent {
    companion object
}
