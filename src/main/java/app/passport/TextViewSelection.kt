/*
 * Selection option for a single text view, identified by that view's text as read once at
 * construction.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class TextViewSelection(val selection: VMDTextViewModel, val accessibilityLabel: String) : SelectionOption {
    override val identifier: String = selection.text

    override fun toString(): String = "Default(selection=$selection, accessibilityLabel=$accessibilityLabel)"
}
