/*
 * Converts the unfollowFlight result between JSON and its Result type. Its only field, id, is read
 * and written through the adapter registered in customScalarAdapters for UuidTypes.uuidType, so
 * both directions share one scalar adapter.
 */
package app.flight.adapter

import app.flight3.UnFollowFlightMutation.Data.UnfollowFlightField.Result
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** The `result { id }` of unfollowFlight; id is a UUID scalar. */
internal object IdentifierAdapter : Adapter<Result> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
        var id: String? = null
        // The loop stops at the first name outside RESPONSE_NAMES. A repeated id keeps the last
        // value, and an absent id goes to missingField.
        while (reader.selectName(RESPONSE_NAMES) == 0) id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
        return Result(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Result) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
    }
}
