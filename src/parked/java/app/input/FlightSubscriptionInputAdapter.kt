package app.input

import api.adapters.UtcDateAdapter
import app.flight.adapter.ParserUtils
import app.models.types.FollowFlightInput
import app.models.types.UuidTypes
import r3.C_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Writes FollowFlightInput field by field. Each H0 call emits a field name and must come directly
 * before the call that writes that field's value.
 */
public object FlightSubscriptionInputAdapter : a_2<FollowFlightInput> {
    /**
     * Reading always throws, so this adapter can only serialize a request argument.
     */
    override fun a(reader: e_2, customScalarAdapters: j):
        FollowFlightInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        `value`: FollowFlightInput
    ) {
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("departureAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
        writer.H0("deviceId")
        // deviceId is written by whatever adapter customScalarAdapters registers for
        // UuidTypes.type.
        customScalarAdapters.e<Any>(UuidTypes.type).b(writer, customScalarAdapters,
            value.deviceId)
        writer.H0("durationInMinutes")
        c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
        // Optional fields are written only when wrapped in C_2.b_2. Otherwise the key is left out
        // entirely rather than sent as null.
        if (value.externalNotificationSubscriptionId is C_2.b_2) {
            writer.H0("externalNotificationSubscriptionId")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.externalNotificationSubscriptionId)
        }
        if (value.flightDesignator is C_2.b_2) {
            writer.H0("flightDesignator")
            c_2.c(c_2.i).c(writer, customScalarAdapters,
                value.flightDesignator)
        }
        if (value.isCodeShare is C_2.b_2) {
            writer.H0("isCodeShare")
            c_2.c(c_2.l).c(writer, customScalarAdapters,
                value.isCodeShare)
        }
        writer.H0("operatingCarrier")
        ParserUtils.writeStringField(c_2.a, writer, customScalarAdapters,
            value.operatingCarrier, "scheduledArrivalAt")
        UtcDateAdapter.write(writer, customScalarAdapters,
            value.scheduledArrivalAt)
        writer.H0("scheduledDepartureAt")
        UtcDateAdapter()
        UtcDateAdapter.write(writer, customScalarAdapters,
            value.scheduledDepartureAt)
    }
}
