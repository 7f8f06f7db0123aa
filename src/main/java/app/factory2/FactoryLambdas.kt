package app.factory2

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute

/** Callbacks the factory's methods take (Function1 in ViewModelFactory). */
typealias ReferenceFunction = (VMDNavigationRoute) -> Unit
typealias RouteResetHandler = (Any?) -> Unit

/** Makes the tiles of a trip's timeline: one flow a timeline event, emitting its tile or null (no tile). */
interface TileFactory {
    fun createTile(
        timelineEvent: app.flight5.Identified,
        sortMode: app.timeline.TimelineSortMode?,
        trip: app.model.Placement,
        tripContext: TripContext?,
        mainNavigationDelegate: app.destinations.MainNavigationDelegate,
        parentAction: app.actions.ActionCallback,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        isFunctionalityNumber: Boolean,
    ): kotlinx.coroutines.flow.Flow<app.content.CommonViewModel?>
}
