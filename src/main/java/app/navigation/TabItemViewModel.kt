/*
 * Describes one tab: its translated title, its icon, and its selection hooks, all supplied by the
 * caller. The onSelect and isSelected lambdas back both the public select and isSelected calls and
 * the base class's reset blocks.
 */
package app.navigation

import app.actions.Action
import app.destinations.ContentCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class TabItemViewModel(
    labelKey: StringKey,
    val iconResource: VMDImageResource,
    val selectedIconResource: VMDImageResource,
    private val onSelect: () -> Unit,
    private val isSelected: () -> Boolean,
    private val index: Int = 0,
    i18N: I18n,
    coroutineScope: CoroutineScope,
    val route: String = labelKey.value,
) : ContentCardViewModel(coroutineScope) {
    override val primaryResetBlock: () -> Unit get() = onSelect
    /**
     * This calls the member function isSelected, which in turn invokes the lambda.
     */
    override val secondaryResetBlock: Action get() = { isSelected() }
    override val sectionIndex: Int get() = index
    /**
     * Identifier and route both default to the key's value, so they match unless route is passed.
     */
    override val identifier: String = labelKey.value
    override val title = text(i18N.translate(labelKey))

    /**
     * The icon starts with the unselected resource; ImageDescriptorCollector maps selection to the
     * matching one.
     */
    override val icon: VMDImageViewModelImpl =
        VMDComponents.Image.local(iconResource, coroutineScope)

    /** The tab bar reads the title as the tab's label. */
    val label get() = title
    fun select() = onSelect()
    /**
     * Plain isSelected() here would resolve to this function and recurse, so the lambda is reached
     * through invoke.
     */
    fun isSelected(): Boolean = isSelected.invoke()
}
