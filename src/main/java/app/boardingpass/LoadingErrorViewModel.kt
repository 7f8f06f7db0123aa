/*
 * Abstract navigation screen base that adds optional loading and error child view models as
 * observable properties. It registers them under the keys loading and error in the property
 * mapping, on top of the entries AppNavigationViewModel provides.
 */
package app.boardingpass

import app.components3.ErrorViewModel
import app.components3.LoadingComponent
import app.navigation.AppNavigationViewModel
import app.factory2.ViewModelFactory
import app.boardingpass.ListScreenViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class LoadingErrorViewModel(
    loadingInit: LoadingComponent? = null,
    errorInit: ErrorViewModel? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), ListScreenViewModel
{
    private val loadingDelegate by lazy { emit(loadingInit, this, coroutineScope) }
    private val errorDelegate by lazy { emit(errorInit, this, coroutineScope) }

    val loading: LoadingComponent? by loadingDelegate
    val error: ErrorViewModel? by errorDelegate

    override val propertyMapping by lazy { 
        buildPropertyMapping()
     }
    // Copies the parent mapping before adding entries. The lazy propertyMapping keeps the first
    // map built, so later calls do not change it.
    fun buildPropertyMapping(): Map<String, VMDFlowProperty<out Any?>>{
        val mapping = super.propertyMapping.toMutableMap()       
        mapping["loading"] = loadingDelegate
        mapping["error"] = errorDelegate   
        return mapping
    }
   }
