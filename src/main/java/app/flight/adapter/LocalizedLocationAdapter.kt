/*
 * Reads and writes the LocalizedLocation part of FlightFragment: a nullable locale, a required
 * location string and a required start time. fromJson collects fields by index into local
 * variables until selectName returns a value outside 0..2. It then rejects a missing location or
 * localStartsAt before building the object. toJson writes the fields in the fixed order locale,
 * location, localStartsAt, each through a separate adapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import api.adapters.UtcDateAdapter
import app.flight3.FlightFragment
import app.input.MultiTypeInputAdapter
import app.models.types.Locale2
import app.ui.Timestamp
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner

object LocalizedLocationAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.LocalizedLocation> {
    /**
     * Order matters: selectName returns an index into this list, and the when in fromJson maps 0,
     * 1 and 2 to locale, location and localStartsAt.
     */
    val RESPONSE_NAMES = listOf("locale", "location", "localStartsAt")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FlightFragment.Data.Node.TripDetails.Flight.LocalizedLocation {
        var locale: Locale2? = null
        var location: String? = null
        var localStartsAt: Timestamp? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // locale is the only field allowed to stay null: both an absent key and a JSON
                // null leave it null, and the carrier adapter's result is cast to Locale2?.
                0 -> locale = MultiTypeInputAdapter.CARRIER_ADAPTER.nullable().fromJson(reader, customScalarAdapters) as Locale2?
                1 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                // The number returned by HashCombiner.readDouble is wrapped in a Timestamp.
                2 -> localStartsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                else -> break
            }
        }

        // The checks run after the loop, so every selected field has been consumed first.
        // missingField does not return, so the constructor call below only sees non-null location
        // and localStartsAt.
        if (location == null) {
            missingField(reader, "location")
        }

        if (localStartsAt == null) {
            missingField(reader, "localStartsAt")
        }

        return FlightFragment.Data.Node.TripDetails.Flight.LocalizedLocation(
            locale, location, localStartsAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightFragment.Data.Node.TripDetails.Flight.LocalizedLocation
    ) {
        writer.name("locale")
        MultiTypeInputAdapter.CARRIER_ADAPTER.nullable().toJson(writer, customScalarAdapters, value.locale)
        writer.name("location")
        // The location value goes through AdapterHelpers.writeStringField, which is also handed
        // the name localStartsAt; a new UtcDateAdapter then writes the timestamp value.
        AdapterHelpers.writeStringField(StringAdapter, writer, customScalarAdapters, value.location, "localStartsAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.localStartsAt)
    }
}
