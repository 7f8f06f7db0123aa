/*
 * Converts a schedule entry, with an optional location and required start and end times, between
 * JSON and the model. Both times go through UtcDateAdapter on read and on write, and field indexes
 * come from RESPONSE_NAMES.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.ui.Timestamp
import api.adapters.UtcDateAdapter

/**
 * Neither method opens or closes the JSON object, so the caller must already be positioned inside
 * it.
 */
object LocalTimeRangeAdapter : Adapter<app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule {
        var location: String? = null
        var localStartsAt: Timestamp? = null
        var localEndsAt: Timestamp? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // A fresh UtcDateAdapter is created for each time field on every call. Reading
                    // uses its fromJson, while writing uses the imported write extension.
                    localStartsAt = UtcDateAdapter().fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    localEndsAt = UtcDateAdapter().fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // Location may stay null. A missing start or end throws through missingField, and the
        // start is checked first.
        return app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule(
            location = location,
            localStartsAt = localStartsAt ?: missingField(reader, "localStartsAt"),
            localEndsAt = localEndsAt ?: missingField(reader, "localEndsAt")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule
    ) {
        writer.name("location")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)

        writer.name("localStartsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)

        writer.name("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
    }

    /**
     * This order fixes branch indexes 0 to 2 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("location", "localStartsAt", "localEndsAt")
}
