/*
 * Pairs an icon with its text for one room attribute, listed under the given identifier.
 */
package app.hotel.rooms

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class Attribute(
    override val identifier: String,
    val icon: VMDImageResource,
    val text: String
) : VMDIdentifiableContent
