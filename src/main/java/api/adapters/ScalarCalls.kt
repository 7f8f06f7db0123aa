package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.DateTimeTz

/** An Instant scalar held as a DateTimeTz in UTC (the adapters' Timestamp2 fields). */
object InstantTzAdapter : Adapter<DateTimeTz> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeTz = InstantAdapter().fromJson(reader, customScalarAdapters).utc
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeTz) = InstantAdapter().toJson(writer, customScalarAdapters, value.utc)
}

// The read/write calls the generated adapters make on the scalar adapters.
fun InstantAdapter.read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeTz = InstantTzAdapter.fromJson(reader, customScalarAdapters)
fun InstantAdapter.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeTz) = InstantTzAdapter.toJson(writer, customScalarAdapters, value)
fun <T> Adapter<T>.read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)
fun <T> Adapter<T>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
/** The Instant scalar as a DateTime (the adapters' Timestamp fields). */
val TimestampAdapter: Adapter<com.soywiz.klock.DateTime> = InstantAdapter()
/** A local date-time written as `UtcDateAdapter` writes it, as `ParserUtils.writeDoubleField` calls it. */
fun UtcDateAdapter.Companion.writeTimestamp(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.soywiz.klock.DateTime) = UtcDateAdapter().toJson(writer, customScalarAdapters, value)
