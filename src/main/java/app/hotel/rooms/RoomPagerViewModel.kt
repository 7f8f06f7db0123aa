/*
 * Base pager view model holding the current page index and an optional room indicator as
 * observable properties, both registered in the property map so they can be bound by name.
 */
package app.hotel.rooms

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

abstract class RoomPagerViewModel(currentPageIndexInitial: Int, roomIndicator: RoomIndicatorButtonViewModel? = null, coroutineScope: CoroutineScope) : VMDLifecycleViewModelImpl(coroutineScope), ParcelableIntHolder {
    /**
     * Lazy, so each property is created on first use with the constructor's initial value;
     * HotelRoomsViewModel passes a null indicator and sets it afterwards.
     */
    private val currentPageIndexProperty by lazy { VMDFlowProperty(currentPageIndexInitial, this, coroutineScope) }
    private val roomIndicatorProperty by lazy { VMDFlowProperty<RoomIndicatorButtonViewModel?>(roomIndicator, this, coroutineScope) }
    var currentPageIndex: Int by currentPageIndexProperty
    var roomIndicator: RoomIndicatorButtonViewModel? by roomIndicatorProperty
    private fun mergePropertyMapping(): MutableMap<String, VMDFlowProperty<*>> {
        return super.propertyMapping.toMutableMap().apply {
            put("currentPageIndex", currentPageIndexProperty)
            put("roomIndicator", roomIndicatorProperty)
        }
    }

    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { mergePropertyMapping() }
}
