/*
 * Keeps the screen's root state, such as Content or Error, in an observable flow property and
 * exposes it to the view layer. rootContent reads its value through the delegate, and
 * propertyMapping adds that delegate to the parent's mappings.
 */
package app.galvedor

import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

public abstract class GalveDorViewModel(
    galveDorInitialState: GalveDorRoot? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope,
) : AppNavigationViewModel(
    viewModelFactory,
    coroutineScope,
),
    HotelSearchViewModel {

    /**
     * The delegate is lazy, so it is built on first use and starts from the optional initial
     * state, which defaults to null.
     */
    private val rootContentDelegate: VMDFlowProperty<GalveDorRoot?> by lazy {
        VMDFlowProperty(galveDorInitialState, this, coroutineScope)
    }

    public val rootContent: GalveDorRoot? by rootContentDelegate

    // Exposes the root content property to the view layer under its name.
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        // Copying into a new mutable map leaves the parent's mapping unchanged while adding the
        // entry.
        super.propertyMapping.toMutableMap().apply {
            put("rootContent", rootContentDelegate)
        }
    }
}
