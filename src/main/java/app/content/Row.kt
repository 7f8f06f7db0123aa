/*
 * Holds the data for one identifiable row: an icon, a name text and a plain-string count;
 * includeInPreview defaults to true when not given.
 */
package app.content

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class Row(
    override val identifier: String,
    val icon: IconResource,
    val name: VMDTextViewModel,
    val count: String,
    val includeInPreview: Boolean = true
) : VMDContent, VMDIdentifiableContent
