package app.input

import app.models.types.TripRequirementFlightInput
import r3.C_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Writes one element of the flights list in TripRequirementsInput. airportCode and countryCode may
 * both be omitted.
 */
public object AirportFilterInputAdapter : a_2<TripRequirementFlightInput> {
    override fun a(reader: e_2, customScalarAdapters: j):
        TripRequirementFlightInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: TripRequirementFlightInput
    ) {
        if (value.airportCode is C_2.b_2) {
            writer.H0("airportCode")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.airportCode)
        }
        if (value.countryCode is C_2.b_2) {
            writer.H0("countryCode")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.countryCode)
        }
        writer.H0("type")
        // type is always written, as its raw string value through D.
        writer.D(value.type.`value`)
    }
}
