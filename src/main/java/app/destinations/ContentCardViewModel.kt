/*
 * Base for content cards whose subclasses supply a section index, title, icon and up to two reset
 * Actions; the scope is passed to VMDViewModelImpl.
 */
package app.destinations

import app.actions.Action
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

abstract class ContentCardViewModel(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope),
    VMDIdentifiableContent {
    abstract val sectionIndex: Int
    abstract val title: VMDTextViewModel
    abstract val icon: VMDImageViewModel
    /**
     * Nullable, unlike a destination's resetBlock, so a card may lack either action.
     */
    abstract val primaryResetBlock: Action?
    abstract val secondaryResetBlock: Action?
}
