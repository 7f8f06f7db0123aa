/*
 * Identifiable assistance section holding an ordered list of representatives, each with its own
 * identifier.
 */
package app.assistance2

import app.viewmodels.UserNameViewModel as NameIcon
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class RepresentativeListContent(
    override val identifier: String,
    val representativeList: List<RepresentativeInfo>
) : IdentifiableContent {

    /**
     * nameIcon is typed as UserNameViewModel through the import alias NameIcon, not as an icon
     * resource.
     */
    data class RepresentativeInfo(
        override val identifier: String,
        val hours: String,
        val locationIcon: IconResource,
        val locationText: String,
        val nameIcon: NameIcon
    ) : VMDIdentifiableContent
}
