/*
 * Converts the meal plan model of a hotel room between JSON and Kotlin as a pair of required
 * strings, code and name. fromJson collects both strings by their index in RESPONSE_NAMES and
 * builds MealPlan only when both were present. toJson writes code and then name, and does not open
 * an object itself.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room.MealPlan

/**
 * Reads and writes a `code` / `name` pair.
 */
public object CodeNameAdapter : Adapter<MealPlan> {
  /**
   * Index 0 is code and index 1 is name, and the when branches in fromJson depend on this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "code",
    "name"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPlan {
    var code: String? = null
    var name: String? = null

    // The loop runs until selectName returns something other than 0 or 1. Given only {"name":"x"},
    // code stays null and construction fails on it.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; missingField is reached for a null one in argument order, code first.
    return MealPlan(
      code = code ?: missingField(reader, "code"),
      name = name ?: missingField(reader, "name")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPlan,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
