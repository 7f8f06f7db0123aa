/*
 * Reads and writes a traveler's meal entry, turning the raw meal-type string into a MealType entry
 * and carrying two optional strings alongside it. The JSON property "name" maps to the mealName
 * property on reading and back again on writing.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Meal
import app.models.types.MealType

object MealPreorderAdapter : Adapter<Meal> {
    val RESPONSE_NAMES = listOf("mealType", "name", "preorderUrl")

    /**
     * A missing meal type makes the reader fail; unknown raw values map to [MealType.UNKNOWN__].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Meal {
        var mealType: MealType? = null
        var name: String? = null
        var preorderUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The value must be a non-null string here. The lookup compares it against
                    // each entry's rawValue, and a string that matches none becomes UNKNOWN__
                    // instead of failing.
                    val rawValue = reader.nextString()!!
                    mealType = MealType.entries.find { it.rawValue == rawValue } ?: MealType.UNKNOWN__
                }
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> preorderUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Meal(
            mealType = mealType ?: missingField(reader, "mealType"), mealName = name, preorderUrl = preorderUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Meal) {
        writer.name("mealType")
        // The entry's rawValue is written, so a meal read as UNKNOWN__ is written with UNKNOWN__'s
        // rawValue, not with the string originally read.
        writer.value(value.mealType.rawValue)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mealName)
        writer.name("preorderUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.preorderUrl)
    }
}
