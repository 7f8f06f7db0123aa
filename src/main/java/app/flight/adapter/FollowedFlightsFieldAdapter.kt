/*
 * Reads and writes the object that holds the followed-flights list. Its only field, result, is a
 * required list whose items pass through FollowedFlightsResultAdapter in both directions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FollowedFlightsQuery
import util.HashCombiner as AdapterOutline

object FollowedFlightsFieldAdapter : Adapter<FollowedFlightsQuery.Data.FollowedFlights> {
    val responseNames = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedFlightsQuery.Data.FollowedFlights {
        var result: ArrayList<FollowedFlightsQuery.Data.FollowedFlights.Result>? = null
        // With one listed name, selectName can only return 0 for result or -1 at the end. The loop
        // therefore reads result each time it appears and stops once the object is exhausted, and
        // a repeated result replaces the earlier list.
        while (reader.selectName(responseNames) == 0) {
            result = AdapterOutline.readList(FollowedFlightsResultAdapter.obj(), reader, customScalarAdapters)
        }
        // An absent result makes missingField throw, so the model is never built with a null list.
        if (result == null) {
            missingField(reader, "result")
        }
        return FollowedFlightsQuery.Data.FollowedFlights(result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedFlightsQuery.Data.FollowedFlights) {
        writer.name("result")
        // The write side uses the same wrapped FollowedFlightsResultAdapter as the read side, so items go
        // through one adapter in both directions.
        val itemAdapter = FollowedFlightsResultAdapter.obj()
        ListAdapter(itemAdapter).toJson(writer, customScalarAdapters, value.result)
    }
}
