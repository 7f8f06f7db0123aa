/*
 * Reads and writes the flightStatusFlight object. Its one key, result, holds a nested flight
 * object decoded by FlightAdapter10.
 */
package app.flight.adapter

import app.flight3.FlightStatusFlightQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FlightStatusResultAdapter : Adapter<FlightStatusFlightQuery.Data.FlightStatusFlight> {
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FlightStatusFlightQuery.Data.FlightStatusFlight {
        var result: FlightStatusFlightQuery.Data.FlightStatusFlight.Result? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets result be JSON null, and obj() opens and closes the nested
                // object.
                0 -> result = FlightAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // result has no missingField check, so an absent key and a JSON null both produce a null
        // result.
        return FlightStatusFlightQuery.Data.FlightStatusFlight(
            result = result
            
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusFlightQuery.Data.FlightStatusFlight) {
        // The result key is always written, as JSON null when the value is null.
        writer.name("result")
        FlightAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        
    }
}
