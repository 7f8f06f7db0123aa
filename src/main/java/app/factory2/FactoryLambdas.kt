package app.factory2

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute

/** Callbacks the factory's methods take (Function1 in ViewModelFactory). */
typealias ReferenceFunction = (VMDNavigationRoute) -> Unit
typealias RouteResetHandler = (Any?) -> Unit

/** Makes the tiles of a trip's timeline. */
interface TileFactory
