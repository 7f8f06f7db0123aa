/*
 * List header item: one text model plus its identifier.
 */
package app.itinerary

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

public data class HeaderContent(
    public val text: VMDTextViewModel,
    override val identifier: String
) : IdentifiableContent
