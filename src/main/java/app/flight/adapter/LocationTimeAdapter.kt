/*
 * Converts a destination representative's schedule between JSON and Representative.Schedule, which
 * holds an optional location string and required local start and end times. Reading wraps each
 * time value returned by ReadHelpers.readDouble in a Timestamp. Writing passes the Timestamp
 * fields to UtcDateAdapter, so the two directions use different helpers for the same keys. Keys
 * may arrive in any order, and the required ones are checked only after the object ends.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative as Representative
import app.ui.Timestamp
import api.adapters.UtcDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner as ReadHelpers

object LocationTimeAdapter : Adapter<Representative.Schedule> {
    val LOCATION_FIELDS = listOf(
        "location",
        "localStartsAt",
        "localEndsAt",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Representative.Schedule {
        // _name holds the location key's value and is passed as location, so it may stay null.
        var _name: String? = null
        var _localStartsAt: Timestamp? = null
        var _localEndsAt: Timestamp? = null
        while (true) {
            when (reader.selectName(LOCATION_FIELDS)) {
                0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Indices 1 and 2 map to localStartsAt and localEndsAt because of their positions
                // in LOCATION_FIELDS.
                1 -> _localStartsAt = Timestamp(ReadHelpers.readDouble(reader, customScalarAdapters))
                2 -> _localEndsAt = Timestamp(ReadHelpers.readDouble(reader, customScalarAdapters))
                else -> break
            }
        }
        // location may be null or absent. A missing localStartsAt or localEndsAt makes
        // missingField throw, and the start time is checked first because arguments are evaluated
        // in order.
        return Representative.Schedule(
            location = _name,
            localStartsAt = _localStartsAt ?: missingField(reader, "localStartsAt"),
            localEndsAt = _localEndsAt ?: missingField(reader, "localEndsAt"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Representative.Schedule,
    ) {
        writer.name("location")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.location,
        )
        writer.name("localStartsAt")
        UtcDateAdapter().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.localStartsAt,
        )
        writer.name("localEndsAt")
        UtcDateAdapter().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.localEndsAt,
        )
    }
}
