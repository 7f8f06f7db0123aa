/*
 * Serves hand-written JSON adapters with shared steps for writing and reading fields. write is the
 * core: it writes a value with a given adapter, then the next field's name, and returns the
 * catch-all adapter next, which picks a format from the runtime type of the value written after
 * that name. The many named write helpers all forward to write, in two argument orders, and the
 * helpers that take no adapter use next for the value as well. On the reading side, readDouble
 * turns either a date string or a number into a Double, and the nullable readers build DateTime or
 * DateTimeTz values from it or from InstantTzAdapter.
 */
package util

import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import api.adapters.InstantTzAdapter

/**
 * The adapters' outlined read/write helpers. A write helper writes a field's value, then the next field's name, and
 * returns the adapter that writes the next value (a DateTime, the NaiveDateTime scalar, as UtcDateAdapter writes it, which
 * every DateTime reader reads; a DateTimeTz as an Instant; other scalars as they are).
 */
object HashCombiner {
    /**
     * Reading hands everything to NullableAnyAdapter, so a date read through next comes back as
     * the raw JSON value, not as a DateTime; only writing tells the types apart.
     */
    val next: Adapter<Any?> = object : Adapter<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            // A fresh UtcDateAdapter is made for each DateTime write, while InstantTzAdapter is
            // used as a single object. Any other value, null included, goes to NullableAnyAdapter.
            when (value) {
                is DateTime -> UtcDateAdapter().toJson(writer, customScalarAdapters, value)
                is DateTimeTz -> InstantTzAdapter.toJson(writer, customScalarAdapters, value)
                else -> NullableAnyAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * ListAdapter reads the whole JSON array with the element adapter, and the result is copied
     * into a new ArrayList that the caller may change.
     */
    fun <T> readList(adapter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrayList<T> = ArrayList(ListAdapter(adapter).fromJson(reader, customScalarAdapters))
    /**
     * The writer must already be inside an object, because a field name is written right after the
     * value. Example: writing "a" with a string adapter and nextName "date" emits "a", then the
     * name "date"; the caller then writes the date's value under that name, for instance with the
     * returned next.
     */
    fun <T> write(adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T, nextName: String): Adapter<Any?> {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(nextName)
        return next
    }
    /**
     * This helper and each one down to writeWithAdapterThenName take the adapter, writer, scalars,
     * value and name in that order and only call write. Their names do not change what they do:
     * writeBeforeDateTime and writeStringField emit the same JSON.
     */
    fun <T> adapterField(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> chainDoubleField(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeAndGetNextAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeAndGetTimestamp2Adapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeAndNameForTimestamp2(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeAndPassAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeAndReturnAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeBeforeDateTime(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeBeforeUpdatedAt(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeChainedAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeFieldAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeFieldChained(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeFieldThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeFieldThenTimestampAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeFieldThenUpdatedAtAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeNullableAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeNullableAndNextName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeNullableField(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeNullableThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeNullableTimestampThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringAndNext(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringAndNextName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringField(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringFieldChained(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringFieldThenInstant(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringThenAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeStringThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeThenAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeThenNameNullable(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeThenNameNullableTimestamp(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeThenNameUpdatedAt(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeThenTimestamp2Name(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeTimestampAndNext(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeValueAndInstantName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeValueAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeValueAndNextName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeValueThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeWithAdapter(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeWithAdapterAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeWithAdapterThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    /**
     * The helpers from here on through writeIntThenName take the value first and then the adapter,
     * but reorder the arguments and call write just the same.
     */
    fun <T> booleanField(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeBooleanAndName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeBooleanAndNextName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeBooleanAndNext(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeBooleanField(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeBooleanThenName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeFlagField(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeIntAndName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeIntAndNextName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    /**
     * Uses the adapter-first order despite its place among the value-first helpers. The adapter is
     * passed on as given and is not wrapped with nullable, so how a null is written depends on the
     * caller's adapter.
     */
    fun <T> nullableField(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
    fun <T> writeIntField(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    fun <T> writeIntThenName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = write(a, w, c, v, n)
    /**
     * This helper and the four below take no adapter, so the value goes through next and its
     * runtime type picks the format: a DateTime goes out through UtcDateAdapter, and a Double goes
     * out as a plain number.
     */
    fun writeDoubleField(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = write(next, w, c, v, n)
    fun writeTimestampAndName(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = write(next, w, c, v, n)
    fun writeTimestampField(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = write(next, w, c, v, n)
    fun writeTimestampThenName(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = write(next, w, c, v, n)
    fun writeTimestampAndNextName(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = write(next, w, c, v, n)
    // A timestamp field handed on as its DateTime's unix millis (Timestamp(readDouble(...))); a plain number as it is.
    fun readDouble(r: JsonReader, c: CustomScalarAdapters): Double =
        if (r.peek() == JsonReader.Token.STRING) InstantAdapter().fromJson(r, c).unixMillis else r.nextDouble()
    /**
     * Both of these are only other names for readDouble.
     */
    fun readDoubleValue(r: JsonReader, c: CustomScalarAdapters): Double = readDouble(r, c)
    fun readDoubleField(r: JsonReader, c: CustomScalarAdapters): Double = readDouble(r, c)
    // Timestamp2 (updatedAt) fields read as a DateTimeTz; other nullable timestamps as a DateTime.
    fun readAnyValue(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = InstantTzAdapter.nullable().fromJson(r, c)
    /**
     * This reader and the four aliases below it all call readAnyValue. Because of nullable, a JSON
     * null is consumed and gives null; any other token goes to InstantTzAdapter.
     */
    fun readNullableInstant(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)
    /**
     * A null token is consumed with nextNull and gives null. Otherwise readDouble's millis become
     * a DateTime: the number 1000.0 gives a DateTime one second after the epoch, and a date string
     * is parsed by InstantAdapter and rebuilt from its unix millis.
     */
    fun readAnyValueDefault(r: JsonReader, c: CustomScalarAdapters): DateTime? = if (r.peek() == JsonReader.Token.NULL) r.nextNull().let { null } else DateTime(readDouble(r, c))
    /**
     * Only another name for readAnyValueDefault.
     */
    fun readNullableTimestamp(r: JsonReader, c: CustomScalarAdapters): DateTime? = readAnyValueDefault(r, c)
    fun readNullableTimestamp2(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)
    fun readTimestamp2(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)
    fun readNullableUpdatedAt(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)
    fun readTimestamp2Field(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)
    /**
     * Reads straight through InstantAdapter, with neither the null branch of readAnyValueDefault
     * nor the numeric branch of readDouble.
     */
    fun readTimestamp(r: JsonReader, c: CustomScalarAdapters): DateTime = InstantAdapter().fromJson(r, c)
    /**
     * Returns the timestamp as a Double of unix millis, not as a DateTime, for callers that build
     * their own value from it.
     */
    fun readTimestampValue(r: JsonReader, c: CustomScalarAdapters): Double = readDouble(r, c)
}
