/*
 * Adds a collapsed flag to AppNavigationViewModel, backed by a flow property that is created
 * lazily from the initial value. The flag is registered in propertyMapping under its own property
 * name, alongside the inherited properties. Only subclasses can set it, and each decides how
 * toggling works.
 */
package app.alerts2

import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class CollapsibleViewModel (
    initiallyCollapsed: Boolean,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope),
    ConsentFlowStore {
    @Suppress("PropertyName")
    private val collapsedProperty: VMDFlowProperty<Boolean> by lazy {
        emit(initiallyCollapsed, this, coroutineScope)
    }
    var collapsed: Boolean by collapsedProperty
        protected set

    abstract fun toggleCollapsed()

    override val propertyMapping by lazy {
        // The key comes from the property reference, so renaming collapsed also renames the
        // mapping key.
        super.propertyMapping.toMutableMap().apply { put(::collapsed.name, collapsedProperty) }
    }
}
