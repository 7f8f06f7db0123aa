package app.passport

import app.imageresources.IconResource
import app.notices.ConsentNamed
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The connection picked in the location search (ActionBinding kind 0 puts it in the route). */
data class TripActionUpdate(val connection: ConsentNamed?) : TripAction

/** The connection field of the route section (ConnectionSectionCollector). */
typealias ConnectionSectionViewModel = PassportRouteContent

/** The connection button's label and icon, following the route. */
class ButtonContentProvider(private val upstream: Flow<WhereSelection>, private val owner: TripViewModel) : Flow<VMDTextImagePairContent> {
    override suspend fun collect(collector: FlowCollector<VMDTextImagePairContent>) = upstream.collect {
        collector.emit(VMDTextImagePairContent(it.connectionContent?.let(owner::formatDisplayValue).orEmpty(), IconResource.FLIGHT_TRACKER_DEPARTURE_ICON))
    }
}

/** Copies each date of a form date picker into the form's dates: kind 0 the departure (PropertyObserverJob), any other the return. */
class ResultDataAdapter2(private val owner: TripViewModel, private val picker: app.viewmodels.DateViewModel, private val kind: Int) : FlowCollector<app.ui.CalendarDate> {
    override suspend fun emit(value: app.ui.CalendarDate) {
        owner.dateState.value = if (kind == 0) owner.dateState.value.copy(departureDate = value) else owner.dateState.value.copy(arrivalDate = value)
    }
}
