/*
 * Backs one selectable navigation item. It turns a string key and an icon into a translated title
 * and a local image, and exposes two action blocks that wrap the caller's onSelect and isSelected
 * arguments. The string key also serves as the item's identifier, and sectionIndex defaults to 0.
 */
package app.navigation

import app.actions.Action
import app.destinations.ContentCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

/**
 * onSelect returns a Boolean and is kept private, while isSelected is a plain Action that becomes
 * the secondary block.
 */
class NavigationItemViewModel(
    labelKey: StringKey,
    iconResource: VMDImageResource,
    private val onSelect: () -> Boolean,
    isSelected: Action,
    i18N: I18n,
    coroutineScope: CoroutineScope,
    override val sectionIndex: Int = 0,
) : ContentCardViewModel(coroutineScope) {
    /**
     * Two items built from the same key get the same identifier.
     */
    override val identifier: String = labelKey.value

    /**
     * The label is translated once, when the item is built, and the result is held in
     * textViewModel.
     */
    private val textViewModel: VMDTextViewModelImpl = text(i18N.translate(labelKey))
    /**
     * The icon is a local image bound to the same coroutineScope as the item.
     */
    private val iconViewModel: VMDImageViewModelImpl = VMDComponents.Image.local(iconResource, coroutineScope)

    override val title: VMDTextViewModel get() = textViewModel
    override val icon: VMDImageViewModel get() = iconViewModel
    /**
     * Wraps onSelect and drops its Boolean result, so the block fits the Action type.
     */
    override val primaryResetBlock: Action = { onSelect() }
    override val secondaryResetBlock: Action = isSelected

    /** The trip list header's tabs: the first block tells whether this item is the selected one, the second selects it. */
    fun isSelected(): Boolean = onSelect()
    /**
     * Runs secondaryResetBlock, which is the isSelected argument from the constructor.
     */
    fun onClick() = secondaryResetBlock()
}
