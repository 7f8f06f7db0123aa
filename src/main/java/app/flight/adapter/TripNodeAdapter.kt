/*
 * Reads and writes FlightFragment's Node object, whose only field, result, is a nullable
 * TripDetails handled by TripBookingAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.flight3.FlightFragment.Data
import app.flight3.FlightFragment.Data.Node.TripDetails

object TripNodeAdapter : Adapter<Data.Node> {

    val RESPONSE_NAMES = listOf(
        "result"
    )

    /**
     * If "result" is absent or null, the local stays null and Node is built with null, because no
     * missingField check applies here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Node {
        var result: TripDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = TripBookingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data.Node(
            result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Node) {
        writer.name("result")
        // nullable() writes JSON null when value.result is null; otherwise obj() writes the nested
        // object.
        TripBookingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }

}
