/*
 * One detail row made of an icon, a label text and a value text.
 */
package veltaren

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import java.util.UUID

data class VeltaRenItemContent(
    val icon: VMDImageViewModel,
    val label: VMDTextViewModel,
    val value: VMDTextViewModel
) : VMDIdentifiableContent
{
    // Declared in the body, so it is left out of equals and hashCode. Each instance, including one
    // made by copy(), draws a fresh random id.
    override val identifier = UUID.randomUUID().toString()
}
