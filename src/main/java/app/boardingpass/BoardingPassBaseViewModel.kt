/*
 * Base view model that publishes two optional child view models, an add-to-wallet button and
 * carry-on bag text, as observable properties. It registers them by name in the property mapping,
 * on top of the parent's entries.
 */
package app.boardingpass

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDNoContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class BoardingPassBaseViewModel(
    addToWalletButtonInit: VMDButtonViewModel<VMDNoContent>? = null,
    carryOnBagInformationInit: VMDTextViewModel? = null,
    coroutineScope: CoroutineScope
) : ContentItemViewModel, VMDViewModelImpl(coroutineScope)
{
    /**
     * The property and the mapping entry share the same lazy delegate, so both expose one
     * observable value.
     */
    private val addToWalletButtonDelegate by lazy { emit(addToWalletButtonInit, this, coroutineScope) }
    private val carryOnBagInformationDelegate by lazy { emit(carryOnBagInformationInit, this, coroutineScope) }

    override val addToWalletButton: VMDButtonViewModel<VMDNoContent>? by addToWalletButtonDelegate
    override val carryOnBagInformation: VMDTextViewModel? by carryOnBagInformationDelegate

    override val propertyMapping by lazy { 
        buildPropertyMapping()
    }

    /**
     * Starts from the parent mapping and overwrites any keys with the same name. propertyMapping
     * caches the first result, while each direct call builds a new map.
     */
    fun buildPropertyMapping(): Map<String, VMDFlowProperty<out Any?>> {
        val mapping = super.propertyMapping.toMutableMap()
        mapping["addToWalletButton"] = addToWalletButtonDelegate
        mapping["carryOnBagInformation"] = carryOnBagInformationDelegate
        return mapping
    }
}
