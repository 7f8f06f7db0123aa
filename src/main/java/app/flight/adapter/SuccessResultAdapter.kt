/*
 * Reads and writes the followFlight mutation result: a required successful flag and a nullable
 * result object holding a required id. The outer adapter hands the result object to a private
 * nested adapter, which reads and writes id through whatever scalar adapter the
 * CustomScalarAdapters hold for UuidTypes.uuidType.
 */
package app.flight.adapter

import app.flight3.FollowFlightMutation.Data.FollowFlight
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** followFlight { successful result { id } }: successful is required, result may be null. */
object SuccessResultAdapter : Adapter<FollowFlight> {
    private val NAMES = listOf("successful", "result")
    private val ID = listOf("id")
    private val result = object : Adapter<FollowFlight.Result> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowFlight.Result {
            var id: String? = null
            // Only a selectName result of 0 keeps the loop going; a repeated id overwrites the
            // earlier one, and any other result ends the object.
            while (reader.selectName(ID) == 0) id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
            return FollowFlight.Result(id ?: missingField(reader, "id"))
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowFlight.Result) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowFlight {
        var successful: Boolean? = null
        var result: FollowFlight.Result? = null
        // Returns on the first selectName result other than 0 or 1, throwing through missingField
        // only when successful was never read.
        while (true) when (reader.selectName(NAMES)) {
            0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // The local result shadows the property, so this.result is needed to reach the nested
            // adapter; nullable() lets a JSON null through as a null result.
            1 -> result = this.result.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> return FollowFlight(successful ?: missingField(reader, "successful"), result)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowFlight) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
        writer.name("result")
        // A null result is written as an explicit JSON null rather than omitted.
        result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
