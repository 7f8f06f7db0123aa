/*
 * Gives ParserUtils extension functions that each forward to the HashCombiner function of the same
 * shape, so adapter code can reach these helpers through ParserUtils. The read helpers pass the
 * reader and the scalar adapters straight through and return what HashCombiner returns. Every
 * write helper ends in the same HashCombiner.write call; they differ only in the order their
 * parameters are declared.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner

// The other helpers the adapters call on ParserUtils (the first commit's ParserUtils holds five of them): HashCombiner's.
internal fun ParserUtils.readDouble(r: JsonReader, c: CustomScalarAdapters) = HashCombiner.readDouble(r, c)
/**
 * Nullable reads hand back whatever HashCombiner yields, null included, with no check of their own
 * here.
 */
internal fun ParserUtils.readNullableInstant(r: JsonReader, c: CustomScalarAdapters) = HashCombiner.readNullableInstant(r, c)
internal fun ParserUtils.readNullableTimestamp(r: JsonReader, c: CustomScalarAdapters) = HashCombiner.readNullableTimestamp(r, c)
internal fun ParserUtils.readNullableTimestamp2(r: JsonReader, c: CustomScalarAdapters) = HashCombiner.readNullableTimestamp2(r, c)
/**
 * The words in these names do not change the call: each passes adapter, writer, scalar adapters,
 * value and name to HashCombiner.write in that order.
 */
internal fun <T> ParserUtils.write(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeFieldThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeValueAndName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeValueThenName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = HashCombiner.write(a, w, c, v, n)
/**
 * These three take the value first, so callers must order their arguments as declared here, while
 * the forwarded call stays the same.
 */
internal fun <T> ParserUtils.writeBooleanThenName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeIntAndName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = HashCombiner.write(a, w, c, v, n)
internal fun <T> ParserUtils.writeIntThenName(v: T, a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, n: String) = HashCombiner.write(a, w, c, v, n)
/**
 * The timestamp writers take no adapter and pass HashCombiner.next instead, with the value typed
 * only as Any?.
 */
internal fun ParserUtils.writeTimestamp(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = HashCombiner.write(HashCombiner.next, w, c, v, n)
internal fun ParserUtils.writeTimestampAndName(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = HashCombiner.write(HashCombiner.next, w, c, v, n)
internal fun ParserUtils.writeTimestampThenName(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = HashCombiner.write(HashCombiner.next, w, c, v, n)
