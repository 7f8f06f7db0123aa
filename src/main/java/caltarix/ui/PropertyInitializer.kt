package caltarix.ui

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

/** Builds a view model's published property from its initial value when a lazy first asks; id names the property slot. */
class PropertyInitializer<T>(
    private val value: T, private val owner: VMDViewModel, private val scope: CoroutineScope, val id: Int,
) : () -> VMDFlowProperty<T> {
    override fun invoke() = VMDFlowProperty(value, owner, scope)
}
