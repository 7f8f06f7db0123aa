package app.input

import api.adapters.DateIntAdapter
import app.models.types.TripRequirementsInput
import r3.C_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

public object FlightSearchRequestAdapter : a_2<TripRequirementsInput> {
    override fun a(reader: e_2, customScalarAdapters: j):
        TripRequirementsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: TripRequirementsInput
    ) {
        writer.H0("countryCode")
        c_2.a.b(writer, customScalarAdapters, value.countryCode)
        writer.H0("departureDate")
        DateIntAdapter()
        DateIntAdapter.write(writer, customScalarAdapters, value.departureDate)
        writer.H0("flights")
        // Each flights element is written through AirportFilterInputAdapter, wrapped by c_2.b
        // inside the list adapter t_2.
        t_2(c_2.b(AirportFilterInputAdapter)).d(writer, customScalarAdapters, value.flights)
        // departureDate is always written, but returnDate only when present. When absent, no
        // returnDate key appears.
        if (value.returnDate is C_2.b_2) {
            writer.H0("returnDate")
            c_2.c(c_2.a(DateIntAdapter())).c(writer, customScalarAdapters,

                value.returnDate)
        }
    }
}
