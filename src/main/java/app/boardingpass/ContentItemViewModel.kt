/*
 * A list item's view model made of images, label/value rows, a click callback and an optional
 * carry-on text and wallet button. It is identifiable, so lists can key their items.
 */
package app.boardingpass

import app.components3.LabelValueComponent
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDNoContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface ContentItemViewModel : VMDViewModel, VMDIdentifiableContent {
    val leadingImage: VMDImageViewModel

    /**
     * This field can be null, and so can the carry-on text and the wallet button. Renderers must
     * handle null for each of them, while every other member is always present.
     */
    val trailingImage: VMDImageViewModel?

    val subtitle: LabelValueComponent

    val detail: LabelValueComponent

    val carryOnBagInformation: VMDTextViewModel?

    val addToWalletButton: VMDButtonViewModel<VMDNoContent>?

    val primaryAction: LabelValueComponent

    val name: LabelValueComponent

    val secondary: LabelValueComponent

    val identifier2: String

    val caption: LabelValueComponent

    val image: VMDImageViewModel

    val accessory: LabelValueComponent

    val header: LabelValueComponent

    val footer: LabelValueComponent

    val badge: LabelValueComponent

    /**
     * The callback is held as a property, so each implementation supplies its own action when it
     * is built.
     */
    val clickHandler: () -> Unit

    val summary: LabelValueComponent
}
