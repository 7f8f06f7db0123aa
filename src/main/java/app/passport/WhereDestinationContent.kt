/*
 * Identifiable content whose identifier is its name, so two contents with equal names share an
 * identifier.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class WhereDestinationContent(val name: String) : VMDIdentifiableContent {

    override val identifier: String
        get() = name
}
