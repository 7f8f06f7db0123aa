package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** One selected field: its response name, its adapter and how to take it from the value. */
class Field<T>(val name: String, val adapter: Adapter<*>, val get: (T) -> Any?)

/** The fields read from one object; a required field that is absent fails through missingField. */
class Read(private val reader: JsonReader, private val values: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST") fun <V> req(name: String): V = (values[name] ?: missingField(reader, name)) as V
    @Suppress("UNCHECKED_CAST") fun <V> opt(name: String): V? = values[name] as V?
}

/** An object's adapter driven by its field list, reading the fields in any order and writing them in list order. */
abstract class FieldsAdapter<T>(vararg val fields: Field<T>) : Adapter<T> {
    private val names = fields.map { it.name }
    abstract fun Read.build(): T
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        val values = HashMap<String, Any?>()
        while (true) {
            val i = reader.selectName(names)
            if (i < 0) break
            values[names[i]] = fields[i].adapter.fromJson(reader, customScalarAdapters)
        }
        return Read(reader, values).build()
    }
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = fields.forEach {
        writer.name(it.name)
        (it.adapter as Adapter<Any?>).toJson(writer, customScalarAdapters, it.get(value))
    }
}

/** A schema enum by its raw value; a value this build does not know reads as UNKNOWN__. */
inline fun <reified E : Enum<E>> enumAdapter() = object : Adapter<E> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): E = reader.nextString()!!.let { raw -> enumValues<E>().firstOrNull { it.name == raw } ?: enumValueOf("UNKNOWN__") }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: E) { writer.value(value.name) }
}
