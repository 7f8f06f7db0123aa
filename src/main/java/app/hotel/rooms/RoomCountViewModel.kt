/*
 * Adds an observable accessibility-label property to a view model and registers it in the property
 * map under the name roomCountAccessibilityLabel.
 */
package app.hotel.rooms

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

abstract class RoomCountViewModel(roomCountAccessibilityLabelInitialValue: String, coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), RoomIndicatorButtonViewModel {
    private val roomCount by lazy {
        VMDFlowProperty(roomCountAccessibilityLabelInitialValue, this, coroutineScope)
    }
    var roomCountAccessibilityLabel: String by roomCount

    private fun mergePropertyMapping(): MutableMap<String, VMDFlowProperty<*>> {
        return super.propertyMapping.toMutableMap().apply {
            put("roomCountAccessibilityLabel", roomCount)
        }
    }

    /**
     * Built once, on first read, by copying the parent's mapping and adding this entry; an equal
     * key from the parent would be replaced.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { mergePropertyMapping() }
}
