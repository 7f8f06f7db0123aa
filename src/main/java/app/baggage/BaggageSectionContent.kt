/*
 * Holds one identifiable list row: a title, a description and its baggage dimensions.
 */
package app.baggage

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class BaggageSectionContent(
    override val identifier: String,
    val title: String,
    val description: String,
    val dimensions: BaggageDimensions
) : VMDIdentifiableContent
