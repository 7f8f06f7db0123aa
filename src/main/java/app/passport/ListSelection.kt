/*
 * Selection option holding a destination list, identified by its element names joined with
 * hyphens, for example A-B for destinations A and B, computed once at construction.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel

data class ListSelection(val destinations: VMDListViewModel<WhereDestinationContent>, val accessibilityLabel: String) : SelectionOption {
    override val identifier: String = destinations.elements
        .joinToString("-") { element -> element.name }

    override fun toString(): String = "Where(destinations=$destinations, accessibilityLabel=$accessibilityLabel)"
}
