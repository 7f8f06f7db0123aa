/*
 * Holds one identifiable content row made of an icon, a title and a list of text values.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class AttributeSection(
    override val identifier: String,
    val icon: VMDImageResource,
    val title: String,
    val values: List<String>,
) : VMDIdentifiableContent
