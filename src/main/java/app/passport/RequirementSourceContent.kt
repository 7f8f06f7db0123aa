/*
 * An identifiable list item for a requirement source, made of a title and a callback to run when
 * the item is acted on.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

public data class RequirementSourceContent(
    override val identifier: String,
    val title: String,
    val action: () -> Unit
): VMDIdentifiableContent
