/*
 * Converts the delayedFlights payload between JSON and DelayedFlights, pairing a nullable result
 * list with a required successful flag. fromJson loops over selectName, storing result at index 0
 * or successful at index 1. It builds the object as soon as selectName returns anything else.
 * toJson writes both fields in the same order, using the same adapters.
 */
package app.flight.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import app.flight3.DelayedFlightsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ResultWithStatusAdapter: Adapter<DelayedFlightsQuery.DelayedFlightsData.DelayedFlights> {
    /**
     * The when in fromJson switches on these index positions, so reordering the list would swap
     * how the two values are read.
     */
    val RESPONSE_NAMES = listOf("result", "successful")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelayedFlightsQuery.DelayedFlightsData.DelayedFlights {
        var result: List<DelayedFlightsQuery.DelayedFlightsData.DelayedFlights.Result>? = null
        var successful: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each list element goes through DelayedFlightsResultAdapter. The list itself may be null and
                // is not checked after the loop.
                0 -> result = ListAdapter(DelayedFlightsResultAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
                // A repeated successful key overwrites the earlier value.
                1 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                else -> {
                    // For example, {"result": []} with no successful key ends the loop with
                    // successful still null and fails here, while {"successful": true} alone
                    // succeeds with a null result.
                    if (successful == null) {
                        missingField(reader, "successful")
                    }

                    return DelayedFlightsQuery.DelayedFlightsData.DelayedFlights(result, successful)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelayedFlightsQuery.DelayedFlightsData.DelayedFlights
    ) {
        writer.name("result")
        ListAdapter(DelayedFlightsResultAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.result)
        writer.name("successful")
        // The nullable result is written first, and successful is then written with the non-null
        // BooleanAdapter.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    }
}
