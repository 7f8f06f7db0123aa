/*
 * Converts a timeline operation Message between JSON and its model using four required string
 * fields: title, subtitle, content and internalName. fromJson stores each value by its index in
 * TEXT_FIELD_NAMES, then builds the Message, and missingField fails the parse if any key never
 * appeared. toJson writes the same four keys in the same order. Neither method opens or closes the
 * surrounding JSON object, so callers must.
 */
package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineOperationMessages.Message
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextContentAdapter : Adapter<Message> {
    val TEXT_FIELD_NAMES = listOf("title", "subtitle", "content", "internalName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var title: String? = null
        var subtitle: String? = null
        var content: String? = null
        var internalName: String? = null

        while (true) {
            // The cases 0 to 3 must follow the order of TEXT_FIELD_NAMES. Any other selectName
            // result ends the loop, and a duplicated key overwrites the earlier value.
            when (reader.selectName(TEXT_FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> internalName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missingField call throws, so a Message is built only when all four strings were
        // read.
        return Message(
            title = title
                ?: missingField(reader, "title"),
            subtitle = subtitle
                ?: missingField(reader, "subtitle"),
            content = content
                ?: missingField(reader, "content"),
            internalName = internalName
                ?: missingField(reader, "internalName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("subtitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)

        writer.name("internalName")
        StringAdapter.toJson(writer, customScalarAdapters, value.internalName)
    }
}
