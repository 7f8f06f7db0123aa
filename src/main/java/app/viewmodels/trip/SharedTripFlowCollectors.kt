package app.viewmodels.trip

import app.model.Placement
import app.notices.TripDetailsViewData
import app.result.Result
import app.trip2.getTripName
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The shared trip's card (image, title, dates, logo) that the share screen draws and hands on as an image. */
interface SharedTripCardViewModel : VMDViewModel

/** The trip details' state to its trip: a loaded one's trip, else null (the card waits). Nowhere in the first commit. */
class ParcelableIntHolder(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(((value as Result<*>) as? Result.Success)?.let { (it.value as TripDetailsViewData).trip })
}

/** Hands each trip on unchanged to the card's bindings. Nowhere in the first commit. */
class TripDetailsHolder(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** The card's title: the trip's name (app/trip2 getTripName), empty when it has none. Nowhere in the first commit. */
class DownloadableItem(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as Placement).getTripName().orEmpty())
}
