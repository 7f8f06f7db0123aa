package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.DateTimeTz
import util.HashCombiner

// More names of HashCombiner's helpers, as CurrentTripRescheduledFlightAdapter, CurrentTripStepDiversionRescheduledFlightAdapter and FlightLegAdapter call them: write a value and the next
// field's name, handing on the adapter for the next value; read a nullable updatedAt.
fun <T> HashCombiner.writeValueThenNameForTimestamp2(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
fun <T> HashCombiner.writeAndNextName(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
fun HashCombiner.readDateTime(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)
fun <T> HashCombiner.writeThenNameNext(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
fun <T> HashCombiner.writeThenNameForDateTime(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
fun HashCombiner.readNullableDateTime(r: JsonReader, c: CustomScalarAdapters): DateTimeTz? = readAnyValue(r, c)

/** The timestamp scalar's adapter under the name FlightDetailsAdapter7 calls it by. */
val TimestampAdapter = api.adapters.InstantAdapter()

// The names RescheduledFlightAdapter's airports-diversion reschedule writes its times by.
fun <T> HashCombiner.writeNullableTimestamp(a: Adapter<T>, w: JsonWriter, c: CustomScalarAdapters, v: T, n: String) = write(a, w, c, v, n)
fun HashCombiner.writeTimestamp(w: JsonWriter, c: CustomScalarAdapters, v: Any?, n: String) = write(next, w, c, v, n)
