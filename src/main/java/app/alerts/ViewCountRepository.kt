/*
 * Stores per-trip view counts in settings, under a key built from tripUid and
 * TripCounter.VIEW_COUNT's name. One state flow per key mirrors each count, so observers see
 * increments.
 */
package app.alerts

import app.trips.timeline.TripViewCountRepository
import com.russhwolf.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class ViewCountRepository(private val settings: Settings) : TripViewCountRepository {

    private val cache = mutableMapOf<String, MutableStateFlow<Int>>()

    /**
     * getOrPut reads settings only on the first request per trip. Later calls reuse that flow, so
     * writes made elsewhere are not seen.
     */
    override fun viewCountFlow(tripUid: String): MutableStateFlow<Int> = cache.getOrPut("ted.$tripUid.${TripCounter.VIEW_COUNT.name}") {
        MutableStateFlow(TripCounter.VIEW_COUNT.reader(settings, "ted.$tripUid.${TripCounter.VIEW_COUNT.name}"))
    }

    override suspend fun incrementViewCount(tripUid: String) {
        val tripViewCountFlow = viewCountFlow(tripUid)
        // The count is persisted before it is emitted.
        val viewCount = tripViewCountFlow.first() + 1
        settings.putInt("ted.$tripUid.${TripCounter.VIEW_COUNT.name}", viewCount)
        tripViewCountFlow.emit(viewCount)
    }

    companion object
}
