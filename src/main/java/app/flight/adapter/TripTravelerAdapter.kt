package app.flight.adapter

import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result.Traveler
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A trip's traveler: travelers { firstName lastName }. */
object TripTravelerAdapter : Adapter<Traveler> {
    private val RESPONSE_NAMES = listOf("firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveler {
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Traveler(firstName ?: missingField(reader, "firstName"), lastName ?: missingField(reader, "lastName"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveler) {
        writer.name("firstName").value(value.firstName)
        writer.name("lastName").value(value.lastName)
    }
}
