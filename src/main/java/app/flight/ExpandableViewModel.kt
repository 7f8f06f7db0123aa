package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

/**
 * Base view model for content that can be expanded or collapsed.
 *
 * @param isExpandedParam Initial expansion state.
 * @param coroutineScope Scope used by the view model.
 * @property isExpanded Current expansion state, backed by a [VMDFlowProperty].
 */
abstract class ExpandableViewModel(
    isExpandedParam: Boolean,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), Expandable, VMDIdentifiableContent {
    /**
     * Lazy so one delegate instance both backs isExpanded and is registered in propertyMapping.
     */
    private val isExpandedDelegate by lazy { emit(isExpandedParam, this, coroutineScope) }

    override val isExpanded: Boolean by isExpandedDelegate

    /**
     * Keeps the base mapping and adds this property under its own name, "isExpanded".
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().also { it["isExpanded"] = isExpandedDelegate }
    }
}
