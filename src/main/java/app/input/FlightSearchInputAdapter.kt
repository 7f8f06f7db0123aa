/*
 * Writes a GetFlightStatusFlightInput as the fields of a JSON object for a flight status request,
 * and refuses to read one back. The arrival airport code, the departure airport code and
 * departureDate are always written, in that order. flightDesignator and flightNumber follow only
 * when set. The caller supplies the enclosing beginObject and endObject, for example through
 * obj().
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import api.adapters.DateIntAdapter
import app.models.types.GetFlightStatusFlightInput

public object FlightSearchInputAdapter : Adapter<GetFlightStatusFlightInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlightStatusFlightInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetFlightStatusFlightInput
    ) {
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name("departureDate")
        DateIntAdapter()
        // departureDate is written by a DateIntAdapter built for this call, so its JSON form is
        // whatever that adapter produces.
        DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate)
        // Absent keeps the key out of the request. Present(null) writes an explicit null, because
        // present() unwraps the Optional and the nullable adapter accepts null.
        if (value.flightDesignator is Optional.Present) {
            writer.name("flightDesignator")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.flightDesignator)
        }
        if (value.flightNumber is Optional.Present) {
            writer.name("flightNumber")
            // flightNumber follows the same Present/Absent rule, but a present value is written as
            // a JSON number.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters,
                value.flightNumber)
        }
    }
}
