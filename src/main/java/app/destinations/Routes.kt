package app.destinations

import app.actions.Action
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute

/** A route of the main nav graph: its name is the graph's route, resetBlock closes it. */
interface ActionPayload : VMDNavigationRoute {
    val name: String
    val resetBlock: Action
    val viewModel: Any? get() = null
}

/** A route drawn as a full screen. */
interface ScreenRoute : ActionPayload

/** A route drawn as a bottom sheet, closed through its own action. */
interface SheetRoute : VMDNavigationRoute

/** A sheet a route opens over its screen once it shows. */
typealias Itinerary = SheetRoute
