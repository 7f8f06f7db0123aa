// Stand-in for the maker's trikot declarative view-model library: a view model that holds the route on show.
package com.dralanor.trikot.viewmodels.declarative.navigation

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

interface VMDNavigationRoute

interface VMDNavigationViewModel : VMDLifecycleViewModel {
    val navigationRoute: VMDNavigationRoute?
    /** False when the route was removed without animation. */
    val animateRouteChange: Boolean
}

open class VMDNavigationViewModelImpl(coroutineScope: CoroutineScope) : VMDLifecycleViewModelImpl(coroutineScope), VMDNavigationViewModel {
    private val routeProperty = emit<VMDNavigationRoute?>(null, this, coroutineScope)
    override var navigationRoute: VMDNavigationRoute? by routeProperty
        protected set
    override var animateRouteChange = true
        protected set
    private var routeScope: CoroutineScope? = null

    fun updateRoute(route: VMDNavigationRoute) {
        animateRouteChange = true
        navigationRoute = route
    }

    fun resetRoute(animated: Boolean = true) {
        animateRouteChange = animated
        navigationRoute = null
    }

    /** A new scope for the next route's work; the previous route's work is cancelled. */
    fun cancelAndCreateCoroutineScope(): CoroutineScope {
        routeScope?.cancel()
        return CoroutineScope(coroutineScope.coroutineContext + SupervisorJob(coroutineScope.coroutineContext.job)).also { routeScope = it }
    }

    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping + ("navigationRoute" to routeProperty) }
}
