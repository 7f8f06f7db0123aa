/*
 * Reads and writes the notifications object, whose single required field, result, is a list of
 * NotificationsQuery results.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.NotificationsQuery
import util.HashCombiner

object TripListResultAdapter : Adapter<NotificationsQuery.Data.Notifications> {
    /**
     * result is index 0 for selectName; any other outcome ends the read loop.
     */
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data.Notifications {
        var _result: List<NotificationsQuery.Data.Notifications.Result>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element of result is decoded by TimelineEventAdapter wrapped in obj() and
                // read through HashCombiner.readList; toJson writes it back with ListAdapter over
                // the same element adapter.
                0 -> _result = HashCombiner.readList(TimelineEventAdapter.obj(), reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If result never appeared, missingField throws, so a notifications object without result
        // fails the whole read.
        return NotificationsQuery.Data.Notifications(
            result = _result ?: missingField(reader, "result")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsQuery.Data.Notifications) {
        writer.name("result")
        ListAdapter(TimelineEventAdapter.obj()).toJson(writer, customScalarAdapters, value.result)
    }
}
