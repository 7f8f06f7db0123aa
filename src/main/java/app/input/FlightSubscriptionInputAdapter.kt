/*
 * Writes a FollowFlightInput as the fields of a JSON object and refuses to parse one. Required
 * fields are always written in a fixed order, using four kinds of writer: the built-in string and
 * int adapters, the UUID adapter looked up from customScalarAdapters, and fresh UtcDateAdapter
 * instances for the two scheduled times. The three Optional fields appear only when Present.
 * Between the operatingCarrier key and the scheduledArrivalAt value, writing passes through
 * ParserUtils.writeStringField, which receives both the carrier value and the next key's name.
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import api.adapters.UtcDateAdapter
import app.flight.adapter.ParserUtils
import app.models.types.FollowFlightInput
import app.models.types.UuidTypes

public object FlightSubscriptionInputAdapter : Adapter<FollowFlightInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowFlightInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FollowFlightInput
    ) {
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name("deviceId")
        // deviceId is written by whatever adapter customScalarAdapters registers for
        // UuidTypes.uuidType.
        customScalarAdapters.responseAdapterFor<Any>(UuidTypes.uuidType).toJson(writer, customScalarAdapters,
            value.deviceId)
        writer.name("durationInMinutes")
        // durationInMinutes is a required Int, so it is always written, including when it is zero.
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        // Optional fields are written only when wrapped in Optional.Present. Otherwise the key is left out
        // entirely rather than sent as null.
        if (value.externalNotificationSubscriptionId is Optional.Present) {
            writer.name("externalNotificationSubscriptionId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.externalNotificationSubscriptionId)
        }
        if (value.flightDesignator is Optional.Present) {
            writer.name("flightDesignator")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.flightDesignator)
        }
        // isCodeShare follows the same Present/Absent rule with a nullable Boolean, so a present
        // value may be true, false or null.
        if (value.isCodeShare is Optional.Present) {
            writer.name("isCodeShare")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                value.isCodeShare)
        }
        writer.name("operatingCarrier")
        // scheduledArrivalAt has no writer.name call of its own. Its name is the last argument
        // here, and its value is written by the UtcDateAdapter call directly below, so these two
        // calls belong together in this order.
        ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters,
            value.operatingCarrier, "scheduledArrivalAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters,
            value.scheduledArrivalAt)
        writer.name("scheduledDepartureAt")
        UtcDateAdapter()
        // scheduledDepartureAt is the last key written, and the caller closes the object after it.
        UtcDateAdapter().toJson(writer, customScalarAdapters,
            value.scheduledDepartureAt)
    }
}
