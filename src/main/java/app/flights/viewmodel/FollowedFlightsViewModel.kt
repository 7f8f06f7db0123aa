/*
 * Exposes five optional child view models (two add-flight buttons, the followed-flights list,
 * loading and error). Each constructor value is passed to emit with this view model and the scope.
 * The returned holder backs the public property and is also registered under that property's name
 * in propertyMapping.
 */
package app.flights.viewmodel

import app.components3.ErrorViewModel
import app.components3.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class FollowedFlightsViewModel(
    bottomAddFlightButton: VMDButtonViewModel<VMDTextImagePairContent>? = null,
    topAddFlightButton: VMDButtonViewModel<VMDImageContent>? = null,
    followedFlights: VMDListViewModel<FollowedFlightContent>? = null,
    loading: LoadingViewModel? = null,
    error: ErrorViewModel? = null,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope),
    FollowedFlightsContract {
    /**
     * Each holder is lazy, but the delegate expressions below read it while the instance
     * initializes, so all five are created during construction.
     */
    private val Excursion by lazy { emit(bottomAddFlightButton, this, coroutineScope) }
    private val Excursion2 by lazy { emit(topAddFlightButton, this, coroutineScope) }
    private val ActionInvoker by lazy { emit(followedFlights, this, coroutineScope) }
    private val ActionInvoker2 by lazy { emit(loading, this, coroutineScope) }
    private val ActionInvoker3 by lazy { emit(error, this, coroutineScope) }
    /**
     * Delegating to the holder makes reads of the property and lookups through propertyMapping
     * reach the same object.
     */
    override val bottomAddFlightButton: VMDButtonViewModel<VMDTextImagePairContent>? by Excursion
    override val topAddFlightButton: VMDButtonViewModel<VMDImageContent>? by Excursion2
    override val followedFlights: VMDListViewModel<FollowedFlightContent>? by ActionInvoker
    override val loading: LoadingViewModel? by ActionInvoker2
    override val error: ErrorViewModel? by ActionInvoker3
    /**
     * Built once on first access: copies the superclass mapping, then adds the five holders keyed
     * by exactly their property names. A key already present in the superclass map is replaced.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping.toMutableMap().also { it["bottomAddFlightButton"] = Excursion ; it["topAddFlightButton"] = Excursion2 ; it["followedFlights"] = ActionInvoker ; it["loading"] = ActionInvoker2 ; it["error"] = ActionInvoker3 } }
}
