package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Adapter for a date-time without offset, parsed with [format] as UTC. */
class UtcDateAdapter : Adapter<B7.g_2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): B7.g_2 {
        // caseIndex 1 selects the branch returning B7.g_2 built from the parsed value's b().
        val parseUtc = AdapterFunction(1, format, B7.e_2::class.java, "parseUtc", "parseUtc(Lcom/soywiz/klock/DateFormat;Ljava/lang/String;)D", 1, 1)
        // A null scalar makes m()!! throw.
        return parseUtc.invoke(reader.nextString()!!) as B7.g_2
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: B7.g_2) {
        // Written back with the same format used for reading.
        writer.value(B7.e_2.V(format, value.a))
    }

    companion object {
        private val format: B7.z_2 = B7.c_2.a("yyyy-MM-dd'T'HH:mm:ss")
    }
}
