package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class InstantAdapter : Adapter<B7.j> {
    /**
     * firstNotNullOf throws NoSuchElementException when no format parses the text.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): B7.j {
        val dateString = reader.nextString()!!
        // The first format that parses the text wins
        return formats.firstNotNullOf { format ->
            format.a(dateString, false)?.let { B7.g_2.g(it.b()) }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: B7.j) {
        // Writing always uses primaryFormat, whichever format parsed the value.
        writer.value(B7.e_2.V(primaryFormat, value.b()))
    }

    companion object {
        private val primaryFormat: B7.z_2 = B7.c_2.a("yyyy-MM-dd'T'HH:mm:ssZ")
        private val formats =
            listOf(
                primaryFormat,
                B7.c_2.a("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
            )
    }
}
