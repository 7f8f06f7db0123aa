/*
 * Converts the currentTrip query's data object between JSON and CurrentTripQuery.Data. fromJson
 * and toJson only delegate to readCurrentTrip and writeCurrentTrip. Those two hand the single
 * currentTrip field to CurrentTripResultAdapter, wrapped by obj() so the nested object is opened
 * and closed there.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.CurrentTripQuery

object CurrentTripQueryAdapter : Adapter<CurrentTripQuery.Data> {
    /**
     * Index 0 of this list is what selectName returns for currentTrip, so the when branch below
     * must stay in step with it.
     */
    val RESPONSE_NAMES = listOf("currentTrip")

    fun readCurrentTrip(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentTripQuery.Data {
        var _data: CurrentTripQuery.Data.CurrentTrip? = null
        // The loop ends on any selectName result other than 0; if currentTrip is sent twice, the
        // later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _data = CurrentTripResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent currentTrip leaves _data null, so missingField throws instead of building
        // Data.
        return CurrentTripQuery.Data(
            data = _data ?: missingField(reader, "currentTrip")
        )
    }

    fun writeCurrentTrip(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentTripQuery.Data) {
        writer.name("currentTrip")
        CurrentTripResultAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentTripQuery.Data {
        return readCurrentTrip(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentTripQuery.Data) {
        writeCurrentTrip(writer, customScalarAdapters, value)
    }
}
