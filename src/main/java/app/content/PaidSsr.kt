/*
 * Holds the data for one paid SSR entry: an icon, a title text and a count text, keyed by
 * identifier.
 */
package app.content

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class PaidSsr(
    override val identifier: String,
    val icon: IconResource,
    val title: VMDTextViewModel,
    val count: VMDTextViewModel
) : VMDIdentifiableContent
