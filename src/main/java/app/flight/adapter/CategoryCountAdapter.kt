/*
 * Maps a {category, count} JSON object to PaidSsr and back. Only count is required; category goes
 * through MultiTypeInputAdapter.STATUS_ADAPTER wrapped in nullable(), so a JSON null or an absent
 * key leaves it null.
 */
package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.PaidSsr
import app.input.MultiTypeInputAdapter
import app.models.types.CategoryCount
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CategoryCountAdapter : Adapter<PaidSsr> {

    val RESPONSE_NAMES: List<String> = listOf("category", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidSsr {
        var category: CategoryCount? = null
        var count: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The result is cast to CategoryCount?, so STATUS_ADAPTER must produce a
                // CategoryCount here; any other non-null type makes the cast throw
                // ClassCastException.
                0 -> category = MultiTypeInputAdapter.STATUS_ADAPTER.nullable().fromJson(reader, customScalarAdapters) as CategoryCount?
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // A count of 0 is non-null and passes; only an absent count reaches
                    // missingField, which throws.
                    if (count == null) missingField(reader, "count")
                    return PaidSsr(
                        category = category,
                        count = count
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaidSsr) {
        writer.name("category")
        // The nullable wrapper writes a null category as JSON null, so the key is still written.
        MultiTypeInputAdapter.STATUS_ADAPTER.nullable().toJson(writer, customScalarAdapters, value.category)

        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
