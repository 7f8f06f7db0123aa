/*
 * Converts a Remark to and from JSON with one required string field, content; fromJson reads names
 * from an object the caller has already opened, and toJson writes only the name and value, so
 * opening and closing the object is left to the caller.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.GenericTransfer.Remark

/**
 * Reads and writes [Remark] field by field.
 */
object ContentAdapter : Adapter<Remark> {
    val RESPONSE_FIELDS =
        listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Remark {
        var content: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A JSON null for content fails inside StringAdapter, and an absent key reaches
        // missingField, which throws.
        return Remark(
            content = content ?: missingField(reader, "content")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Remark) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
}
