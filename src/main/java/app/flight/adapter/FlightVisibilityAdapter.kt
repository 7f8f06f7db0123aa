/*
 * Converts a traveler's time configuration on a flight timeline, made of three optional Timestamp2
 * values, between JSON and its generated class. fromJson reads each value through
 * AdapterHelpers.readAnyValue, and toJson writes each one with a nullable InstantTzAdapter.
 * Neither method opens or closes the enclosing object, so the caller must do that.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import api.adapters.InstantAdapter
import api.adapters.InstantTzAdapter
import app.flight3.FlightFragment
import app.ui.Timestamp2

object FlightVisibilityAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TimeConfiguration> {
    val RESPONSE_FIELDS = listOf(
            "visibleAt",
            "priorityStartsAt",
            "priorityEndsAt"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) : FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TimeConfiguration {
        // All three fields are optional and no missingField check applies: an object with none of
        // them yields a configuration whose fields are all null.
        var visibleAt: Timestamp2? = null
        var priorityStartsAt: Timestamp2? = null
        var priorityEndsAt: Timestamp2? = null
        // Fields may come in any order; the loop stops once selectName returns an index outside
        // 0..2.
        while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> visibleAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                1 -> priorityStartsAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                2 -> priorityEndsAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                else -> break
            }
        }
        return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TimeConfiguration(
            visibleAt = visibleAt,
            priorityStartsAt = priorityStartsAt,
            priorityEndsAt = priorityEndsAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TimeConfiguration
    ) {
        writer.name("visibleAt")
        // nullable() writes a null field as JSON null, so InstantTzAdapter itself only ever gets a
        // non-null value.
        InstantTzAdapter.nullable().toJson(
                writer, customScalarAdapters, value.visibleAt)
        writer.name("priorityStartsAt")
        InstantTzAdapter.nullable().toJson(
                writer, customScalarAdapters, value.priorityStartsAt)
        writer.name("priorityEndsAt")
        InstantTzAdapter.nullable().toJson(
                writer, customScalarAdapters, value.priorityEndsAt)
    }
}
