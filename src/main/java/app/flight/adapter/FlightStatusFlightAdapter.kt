/*
 * Top-level adapter for the data of the flight status query. It reads the single
 * flightStatusFlight key and passes that object to FlightStatusResultAdapter, which in turn reads
 * the optional result. The key is required, so a response without it fails in missingField.
 */
package app.flight.adapter

import app.flight3.FlightStatusFlightQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FlightStatusFlightAdapter : Adapter<FlightStatusFlightQuery.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusFlightQuery.Data {
        var _flightStatusFlight: FlightStatusFlightQuery.Data.FlightStatusFlight? = null

        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _flightStatusFlight = FlightStatusResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (_flightStatusFlight == null) missingField(reader, "flightStatusFlight")

        return FlightStatusFlightQuery.Data(
            flightStatusFlight = _flightStatusFlight
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusFlightQuery.Data) {
        writer.name("flightStatusFlight")
        FlightStatusResultAdapter.obj().toJson(writer, customScalarAdapters, value.flightStatusFlight)
    }

    /**
     * Initialised when the object is first used, before fromJson can run, so declaring it below
     * the methods does not matter.
     */
    val RESPONSE_NAMES = listOf("flightStatusFlight")

    /**
     * These named entry points only forward to fromJson and toJson, and add no checks of their
     * own.
     */
    fun readFlightStatusFlight(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = fromJson(reader, customScalarAdapters)
    fun writeFlightStatusFlight(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusFlightQuery.Data) = toJson(writer, customScalarAdapters, value)
}
