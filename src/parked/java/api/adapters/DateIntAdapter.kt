package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Adapter for a date scalar, read and written with [format]. */
class DateIntAdapter : Adapter<B7.b_2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): B7.b_2 {
        // caseIndex 0 selects the branch that wraps the parsed result in B7.b_2.
        val parseDate = AdapterFunction(1, format, B7.e_2::class.java, "parseDate", "parseDate(Lcom/soywiz/klock/DateFormat;Ljava/lang/String;)I", 1, 0)
        // A null scalar makes m()!! throw.
        return parseDate.invoke(reader.nextString()!!) as B7.b_2
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: B7.b_2) {
        writer.value(B7.e_2.V(format, B7.b_2.b(value.a)))
    }

    companion object {
        private val format: B7.z_2 = B7.c_2.c
    }
}
