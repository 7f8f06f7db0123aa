/*
 * A toggle button whose isSelected flag, false at start, is backed by an emitted delegate and can
 * also be fed from a Flow.
 */
package app.viewmodels

import app.components3.ToggleButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class SelectableViewModel(
    content: VMDContent,
    coroutineScope: CoroutineScope
) : ToggleButtonViewModel(content, coroutineScope) {
    /**
     * Created on first access of isSelected or propertyMapping, which share this one instance.
     */
    private val _isSelected by lazy { emit(false, this, coroutineScope) }
    override var isSelected: Boolean by _isSelected

    /**
     * Hands the flow to updateProperty together with a reference to isSelected.
     */
    fun setSelected(isSelected: Flow<Boolean>) = updateProperty(this::isSelected, isSelected)

    override val propertyMapping by lazy {
        super.propertyMapping.toMutableMap().apply {
            put("isSelected", _isSelected)
        }
    }
}
