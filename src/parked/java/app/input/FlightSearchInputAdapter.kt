package app.input

import api.adapters.DateIntAdapter
import app.models.types.GetFlightStatusFlightInput
import r3.C_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Writes GetFlightStatusFlightInput. The two airport codes and departureDate are always written;
 * flightDesignator and flightNumber only when present.
 */
public object FlightSearchInputAdapter : a_2<GetFlightStatusFlightInput> {
    override fun a(reader: e_2, customScalarAdapters: j):
        GetFlightStatusFlightInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: GetFlightStatusFlightInput
    ) {
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("departureAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
        writer.H0("departureDate")
        DateIntAdapter()
        DateIntAdapter.write(writer, customScalarAdapters, value.departureDate)
        // An absent value drops the key, so both optional fields may be missing from the output.
        if (value.flightDesignator is C_2.b_2) {
            writer.H0("flightDesignator")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.flightDesignator)
        }
        if (value.flightNumber is C_2.b_2) {
            writer.H0("flightNumber")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.flightNumber)
        }
    }
}
