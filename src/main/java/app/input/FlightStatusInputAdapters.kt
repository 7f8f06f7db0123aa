/*
 * Writes the two flight-status search inputs as JSON objects for Apollo requests. For each field,
 * name() opens the key and the value follows, and departure dates are encoded by a DateIntAdapter.
 * Both adapters only write and have no read path.
 */
package app.input

import api.adapters.DateIntAdapter
import app.models.types.GetFlightStatusFlightsByAirportsInput
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// The flight-status search inputs (kinds 0 and 1 of the parked MultiTypeInputAdapter, whose enum kinds wait for their types).
object FlightsByDesignatorInputAdapter : Adapter<GetFlightStatusFlightsByFlightDesignatorInput> {
    /**
     * Reading this input from JSON is unsupported, and any call throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlightStatusFlightsByFlightDesignatorInput) {
        // name() must come before the date adapter writes, so the date lands under its key; a new
        // DateIntAdapter is built on each call.
        writer.name("departureDate").also { DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate) }
        writer.name("flightDesignator").value(value.flightDesignator)
    }
}

object FlightsByAirportsInputAdapter : Adapter<GetFlightStatusFlightsByAirportsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlightStatusFlightsByAirportsInput) {
        // Airport codes are written first and the date last, unlike the designator input, which
        // writes its date first.
        writer.name("arrivalAirportCode").value(value.arrivalAirportCode)
        writer.name("departureAirportCode").value(value.departureAirportCode)
        writer.name("departureDate").also { DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate) }
    }
}
