/*
 * Reads and writes the top-level data of the links query, whose single required field links is
 * handled by LinksFieldAdapter wrapped in obj(). fromJson and toJson only forward to readLinks and
 * writeLinks, which other code can also call directly.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.LinksQuery

object LinksAdapter : Adapter<LinksQuery.Data> {
    val RESPONSE_FIELDS = listOf(
            "links"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = readLinks(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LinksQuery.Data
    ) = writeLinks(writer, customScalarAdapters, value)

    fun readLinks(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LinksQuery.Data {
        var links: LinksQuery.Data.Links? = null
        while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() makes the nested adapter treat the links value as its own JSON object,
                // entering and leaving it around LinksFieldAdapter.
                0 -> links = LinksFieldAdapter.obj().fromJson(reader, customScalarAdapters) as LinksQuery.Data.Links?

                else -> break
            }
        }
        // If links never appeared, missingField throws instead of building a Data without links.
        return LinksQuery.Data(
            links = links ?: missingField(reader, "links")
        )
    }

    fun writeLinks(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinksQuery.Data) {
        writer.name("links")
        LinksFieldAdapter.obj().toJson(writer, customScalarAdapters, value.links)
    }
}
