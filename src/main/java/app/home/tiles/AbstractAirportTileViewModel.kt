/*
 * Base for airport tiles that turns five constructor values into flow properties and publishes
 * them for lookup by name. emit wraps each value once, lazily, in a delegate bound to this view
 * model and the coroutine scope. The final properties read through these delegates, and
 * propertyMapping registers the same delegate instances on top of the inherited entries. Because
 * all five properties and the mapping are final, subclasses cannot replace them.
 */
package app.home.tiles

import app.components3.Banner
import app.components3.ErrorViewModel
import app.components3.LoadingViewModel
import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

public abstract class AbstractAirportTileViewModel(
    pullIndicatorValue: Boolean,
    bannerModel: Banner? = null,
    loadingModel: LoadingViewModel? = null,
    errorModel: ErrorViewModel? = null,
    boardingPassButtonModel: VMDButtonViewModel<VMDTextImagePairContent>? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope,
) : AppNavigationViewModel(viewModelFactory, coroutineScope), AirportTileViewModel {
    /**
     * Each delegate is created on first access, from either its property or propertyMapping, and
     * is then reused, so both see one instance.
     */
    private val pullIndicatorDelegate by lazy { emit(pullIndicatorValue, this, coroutineScope) }
    private val bannerDelegate by lazy { emit(bannerModel, this, coroutineScope) }
    private val loadingDelegate by lazy { emit(loadingModel, this, coroutineScope) }
    private val errorDelegate by lazy { emit(errorModel, this, coroutineScope) }
    private val boardingPassButtonDelegate by lazy { emit(boardingPassButtonModel, this, coroutineScope) }

    final override val pullIndicator: Boolean by pullIndicatorDelegate
    final override val banner: Banner? by bannerDelegate
    final override val loading: LoadingViewModel? by loadingDelegate
    final override val error: ErrorViewModel? by errorDelegate
    public final override val boardingPassButton: VMDButtonViewModel<VMDTextImagePairContent>? by boardingPassButtonDelegate

    // Adds this tile's flow properties to the inherited mapping, keyed by property name.
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        // Inherited entries are copied in first; a put below with a matching key replaces the
        // inherited delegate while keeping its original position.
        LinkedHashMap(super.propertyMapping).apply {
            put("pullIndicator", pullIndicatorDelegate)
            put("banner", bannerDelegate)
            put("loading", loadingDelegate)
            put("error", errorDelegate)
            put("boardingPassButton", boardingPassButtonDelegate)
        }
    }
}
