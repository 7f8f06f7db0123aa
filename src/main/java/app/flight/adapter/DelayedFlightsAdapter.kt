/*
 * Converts the DelayedFlights query's response data to and from JSON. The data holds one required
 * field, delayedFlights, and its nested object is handled by ResultWithStatusAdapter wrapped with
 * obj(). The two Adapter overrides call private JsonReader and JsonWriter extensions that do the
 * reading and writing.
 */
package app.flight.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import app.flight3.DelayedFlightsQuery
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DelayedFlightsAdapter : Adapter<DelayedFlightsQuery.DelayedFlightsData> {
    val delayedFlightsKey = listOf("delayedFlights")
    private fun JsonReader.readDelayedFlights(customScalarAdapters: CustomScalarAdapters): DelayedFlightsQuery.DelayedFlightsData {
        var delayedFlights: DelayedFlightsQuery.DelayedFlightsData.DelayedFlights? = null

        // Repeats while selectName matches the single listed key. If the key appears more than
        // once, the last value read is the one kept.
        while (true) {
            when (selectName(delayedFlightsKey)) {
                0 -> delayedFlights = ResultWithStatusAdapter.obj().fromJson(this, customScalarAdapters)
                else -> break
            }
        }
        // If delayedFlights never appeared, missingField raises an error instead of building data
        // with a null field.
        return DelayedFlightsQuery.DelayedFlightsData(
            delayedFlights = delayedFlights ?: missingField(this, "delayedFlights")
        )
    }

    private fun JsonWriter.writeDelayedFlights(customScalarAdapters: CustomScalarAdapters, value: DelayedFlightsQuery.DelayedFlightsData) {
        // Only the field name and its value are written here; the enclosing object's braces are
        // left to whoever calls this adapter.
        name("delayedFlights")
        ResultWithStatusAdapter.obj()
            .toJson(this, customScalarAdapters, value.delayedFlights)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelayedFlightsQuery.DelayedFlightsData = reader.readDelayedFlights(customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DelayedFlightsQuery.DelayedFlightsData) = writer.writeDelayedFlights(customScalarAdapters, value)
}
