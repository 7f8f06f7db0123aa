package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Meal
import app.models.types.MealType
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

object MealPreorderAdapter : a_2<Meal> {
    /**
     * Reader indices 0, 1 and 2 follow this order; the JSON name "name" fills Meal.mealName.
     */
    val RESPONSE_NAMES = listOf("mealType", "name", "preorderUrl")

    /**
     * A missing meal type makes the reader fail; unknown raw values map to [MealType.UNKNOWN__].
     */
    override fun a(reader: e_2, customScalarAdapters: j): Meal {
        var mealType: MealType? = null
        var name: String? = null
        var preorderUrl: String? = null
        while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> {
                    // A null raw value throws here rather than reaching the g_2.z fallback.
                    val rawValue = reader.m()!!
                    // A raw value not in MealType becomes UNKNOWN__, and writing it back emits
                    // UNKNOWN__'s own rawValue, so the original string is lost on a round trip.
                    mealType = MealType.entries.find { it.rawValue == rawValue } ?: MealType.UNKNOWN__
                }
                1 -> name = c_2.i.a(reader, customScalarAdapters)
                2 -> preorderUrl = c_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only mealType is required; name and preorderUrl stay null when absent.
        return Meal(
            mealType = mealType ?: g_2.z(reader, "mealType"), mealName = name, preorderUrl = preorderUrl
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: Meal) {
        writer.H0("mealType")
        writer.D(value.mealType.rawValue)
        writer.H0("name")
        c_2.i.b(writer, customScalarAdapters, value.mealName)
        writer.H0("preorderUrl")
        c_2.i.b(writer, customScalarAdapters, value.preorderUrl)
    }
}
