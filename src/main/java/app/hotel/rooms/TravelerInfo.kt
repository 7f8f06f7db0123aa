/*
 * Wraps one traveler's icon and name; the random identifier is declared in the body, so equality
 * ignores it.
 */
package app.hotel.rooms

import app.components3.IconAndNameViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import java.util.UUID

data class TravelerInfo(val iconAndName: IconAndNameViewModel) : VMDIdentifiableContent {
    override val identifier: String = UUID.randomUUID().toString()
}
