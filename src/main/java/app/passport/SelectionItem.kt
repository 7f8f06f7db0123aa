/*
 * Wraps a selection option as an Identifiable that reuses the option's identifier.
 */
package app.passport

import app.notices.Identifiable

data class SelectionItem(val value: SelectionOption) : Identifiable {
    override val identifier: String = value.identifier

    override fun toString(): String = "Selection(value=$value)"
}
