/*
 * Exposes an optional know-more button, an add button and an added-state text-image pair as
 * settable flow properties, and registers all three in propertyMapping. The two buttons get their
 * properties from EmitFlowCallback, the pair from emit.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class EntertainmentViewModel(
    knowMoreButton: VMDButtonViewModel<VMDTextImagePairContent>? = null,
    addOptionPlusButton: VMDButtonViewModel<VMDTextContent>? = null,
    addedState: VMDTextImagePairContent? = null,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), OptionPlusViewModel {

    /**
     * The lazy initializer is an EmitFlowCallback holding the initial button, this view model, the
     * scope and index 0, cast to a factory of the button's flow property.
     */
    private val knowMoreButtonDelegate by lazy(EmitFlowCallback(knowMoreButton, this, coroutineScope, 0) as () -> VMDFlowProperty<VMDButtonViewModel<VMDTextImagePairContent>?>)
    private val addOptionPlusButtonDelegate by lazy(EmitFlowCallback(addOptionPlusButton, this, coroutineScope, 1) as () -> VMDFlowProperty<VMDButtonViewModel<VMDTextContent>?>)
    private val addedStateDelegate by lazy { emit(addedState, this, coroutineScope) }

    /**
     * Constructor names differ from the overridden ones: knowMoreButton backs secondaryAction,
     * addOptionPlusButton backs primaryAction and addedState backs textImageContent. Assignments
     * go through these delegates.
     */
    final override var secondaryAction by knowMoreButtonDelegate
    final override var primaryAction by addOptionPlusButtonDelegate
    final override var textImageContent by addedStateDelegate
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put(::secondaryAction.name, knowMoreButtonDelegate)
            put(::primaryAction.name, addOptionPlusButtonDelegate)
            put(::textImageContent.name, addedStateDelegate)
        }
    }
}
