package app.viewmodels.components

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

// Written: the first commit's lazy initializer of a view model's published content (app/privora/
// PrivoRaSheetBaseViewModel, kind 1); nothing in the first commit holds it. Every kind makes the same property.

/** Makes the published property that starts at [initialValue]. */
class ContentInitializer<V>(
    private val initialValue: V,
    private val viewModel: VMDViewModel,
    private val coroutineScope: CoroutineScope,
    @Suppress("unused") private val kind: Int,
) : () -> VMDFlowProperty<V> {
    override fun invoke(): VMDFlowProperty<V> = VMDFlowProperty(initialValue, viewModel, coroutineScope)
}
