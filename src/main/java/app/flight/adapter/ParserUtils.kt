/*
 * Groups stateless helpers for the flight adapters: two readers for the nullable timestamp
 * scalars, and writers that write one value and then the next field's name. After such a writer,
 * the caller must write the value for that name. It also holds small StringBuilder, map and list
 * builders, and lookups from integer codes to token or source names.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import api.adapters.InstantTzAdapter
import api.adapters.writeTimestamp
import app.ui.Timestamp
import app.ui.Timestamp2

internal object ParserUtils {
    /**
     * Reads a nullable instant with its offset ([InstantTzAdapter]).
     */
    fun readAnyValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timestamp2? {
        // Returns the Timestamp2 that each caller reads.
        return InstantTzAdapter.nullable().fromJson(reader, customScalarAdapters)
    }

    /**
     * Reads a nullable value with the [UtcDateAdapter].
     */
    fun readAnyValueDefault(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Timestamp? {
        // Same as readAnyValue but with UtcDateAdapter: a NaiveDateTime (a flight's local times), without offset.
        return UtcDateAdapter().nullable().fromJson(reader, customScalarAdapters)
    }

    /**
     * Appends in the order str, a, arg rather than parameter order: concatWithChar('!', "ab",
     * "cd") gives "abcd!".
     */
    fun concatWithChar(arg: Char, str: String, a: String) = StringBuilder(str).append(a).append(arg).toString()

    fun concatIntAndString(arg: Int, str: String) = StringBuilder(str).append(arg).toString()

    /**
     * Puts the number between the two strings: concatIntAndStrings(7, "a", "b") gives "a7b".
     */
    fun concatIntAndStrings(arg: Int, str: String, a: String) = StringBuilder(str).append(arg).append(a).toString()

    /**
     * Returns the builder itself, not a String, so the caller can keep appending.
     */
    fun newBuilderWith(arg: String) = StringBuilder().append(arg)

    /**
     * Fails with the given expression text when [arg] is null, else returns an empty builder.
     */
    fun checkedNewBuilder(arg: String?, expression: String): StringBuilder {
        // The builder returned is new and empty and holds nothing of arg; it is created only when
        // the check passes.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(arg, expression)
        return StringBuilder()
    }

    /**
     * Changes the passed builder and returns the text of the whole builder, not just the appended
     * part: for a builder holding "x", appendIntAndChar(b, 5, ';') returns "x5;". The other append
     * helpers that return a value work the same way.
     */
    fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char) = builder.append(i).append(c).toString()

    fun singletonMap(a: String, b: String) = mapOf(
            Pair(a, b)
    )

    fun putAndCreateList(
        key: Int,
        arg: HashMap<Int, ArrayList<String>>,
        list: ArrayList<String>,
        newListCapacity: Int,
        newListStr1: String,
    ): ArrayList<String> {
        // put replaces any list already stored under key; the list created next is returned to the
        // caller but not stored in the map.
        arg.put(key, list)
        // A negative newListCapacity makes the ArrayList constructor throw
        // IllegalArgumentException; zero is allowed and the list still grows on add.
        val newList = ArrayList<String>(newListCapacity)
        newList.add(newListStr1)

        return newList
    }

    @JvmStatic
    fun concatStrings(a: String, b: String) = a + b

    /**
     * After writing value it emits nextJsonName, so the caller must write that field's value next.
     */
    fun writeStringField(adapter: Adapter<String>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String, nextJsonName: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(nextJsonName)
        UtcDateAdapter()
    }

    fun appendTwoStrings(builder: StringBuilder, a: String, b: String) = builder.append(a).append(b).toString()

    fun appendIntAndThreeStrings(builder: StringBuilder, i: Int, a: String, b: String, c: String) = builder.append(i).append(a).append(b).append(c).toString()

    fun appendStringAndChar(builder: StringBuilder, str: String, a: Char) = builder.append(str).append(a).toString()

    fun appendIntAndString(builder: StringBuilder, i: Int, str: String) = builder.append(i).append(str).toString()

    /**
     * Unlike the other append helpers this returns nothing; the result is only in builder.
     */
    fun appendAllTo(builder: StringBuilder, i: Int, a: String, b: String, c: String) {
        builder.append(i)
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    fun appendLongAndString(l: Long, str: String, builder: StringBuilder) = builder.append(l).append(str).toString()

    /**
     * Leaves the writer after the name jsonName, so a value for it must follow.
     */
    fun writeIntField(arg: Int, adapter: Adapter<Int>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, jsonName: String) {
        adapter.toJson(writer, customScalarAdapters, arg)
        writer.name(jsonName)
    }

    /**
     * Writes [arg], names the next field and returns a nullable adapter for it.
     */
    fun writeDoubleField(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        arg: Timestamp,
        jsonName: String
    ): Adapter<Timestamp?> {
        // arg is a non-null Timestamp here, so only required times such as the scheduled ones are
        // written this way.
        UtcDateAdapter.writeTimestamp(writer, customScalarAdapters, arg)

        writer.name(jsonName)

        // The caller uses this nullable adapter for the value of jsonName, so a null value there
        // is written as JSON null.
        return UtcDateAdapter().nullable()
    }

    /**
     * Codes outside 1..10 give the four-letter string "null", not a Kotlin null:
     * jsonTokenTypeName(0) returns "null".
     */
    fun jsonTokenTypeName(arg: Int) = when (arg) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }

    /**
     * Same scheme as jsonTokenTypeName: 1..5 map to names, and anything else, such as 6, gives the
     * string "null".
     */
    fun phoneNumberSourceName(arg: Int) = when (arg) {
        1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
        2 -> "FROM_NUMBER_WITH_IDD"
        3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
        4 -> "FROM_DEFAULT_COUNTRY"
        5 -> "UNSPECIFIED"
        else -> "null"
    }

    /**
     * Returns normally only for null; any non-null value, of any type, throws ClassCastException.
     */
    fun throwIfNotNull(arg: Any?) {
        if (arg != null) {
            throw ClassCastException()
        }
    }
}
