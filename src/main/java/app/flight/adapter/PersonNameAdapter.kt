/*
 * Converts a hotel room traveler between JSON and the Traveler model as a required pair of
 * strings, firstName and lastName. Both are read by their index in RESPONSE_NAMES and written back
 * in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room.Traveler

/**
 * Reads and writes a `firstName` / `lastName` pair.
 */
public object PersonNameAdapter : Adapter<Traveler> {
  /**
   * firstName is index 0 and lastName is index 1, matching the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "firstName",
    "lastName"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Traveler {
    var firstName: String? = null
    var lastName: String? = null

    // If a key repeats, the last value read is the one kept.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both names are required, and missingField throws when one is absent. firstName is checked
    // before lastName, so when both are absent the error names firstName.
    return Traveler(
      firstName = firstName ?: missingField(reader, "firstName"),
      lastName = lastName ?: missingField(reader, "lastName")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Traveler,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  }
}
