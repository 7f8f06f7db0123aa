/*
 * Home row pairing an add-trip button with an optional book-trip button.
 */
package app.home.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

data class AddAndBookTripRow(val addTripButton: VMDButtonViewModel<VMDTextImagePairContent>, val bookTripButton: VMDButtonViewModel<VMDTextImagePairContent>?) : ContentItem {
    /**
     * Constant, so every instance reports the same identifier.
     */
    override val identifier: String
        get() = "AddAndBookTripRow"
}
