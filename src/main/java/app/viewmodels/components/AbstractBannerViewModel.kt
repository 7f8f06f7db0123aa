/*
 * Base view model that adds a nullable banner card state to the properties of VMDViewModelImpl.
 * The banner starts as the constructor's cardState, is read and written through banner, and is
 * published under the key "banner".
 */
package app.viewmodels.components

import app.components3.CardState
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class AbstractBannerViewModel(
    cardState: CardState? = null,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), ConsentContext {
    /**
     * Must stay declared above banner, because the banner delegate reads bannerFlowProperty.value
     * while the instance is still being built.
     */
    private val bannerFlowProperty: Lazy<VMDFlowProperty<CardState?>> = lazy {
        emit(cardState, this, coroutineScope)
    }

    var banner: CardState? by bannerFlowProperty.value

    // Exposes the banner property alongside the ones declared by the parent view model
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        // The parent's map is copied, so put replaces any "banner" entry it already had.
        super.propertyMapping.toMutableMap().apply {
            put("banner", bannerFlowProperty.value)
        }
    }
}
