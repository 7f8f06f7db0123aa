/*
 * Converts one excursion entry of a flight's explore timeline between JSON and its model, reading
 * and writing only the names inside the object. fromJson gathers the twelve fields into nullable
 * locals in whatever order they arrive. It then requires six of them and builds the Excursion.
 * toJson writes all twelve in RESPONSE_KEYS order, nulls included.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ExcursionAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineExploreExcursions.Excursion> {
    /**
     * Six fields are required strings or a string list: destinationId, imageUrls, name,
     * categoryId, categoryName and categoryTag. The other six, description, the three durations,
     * meetingPoint and bookingUrl, use nullable adapters and may be null or absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimelineExploreExcursions.Excursion {
        var destinationId: String? = null
        var imageUrls: List<String>? = null
        var name: String? = null
        var description: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var categoryTag: String? = null
        var durationDays: Double? = null
        var durationHours: Double? = null
        var durationMinutes: Double? = null
        var meetingPoint: String? = null
        var bookingUrl: String? = null
        while (true) {
            // Branch numbers are indexes into RESPONSE_KEYS, so if the list is reordered these
            // must follow. A repeated key keeps its last value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> destinationId = StringAdapter.fromJson(reader, customScalarAdapters)
                // ListAdapter(StringAdapter) needs a JSON array of non-null strings. An empty
                // array is accepted and gives an empty list, which passes the check below.
                1 -> imageUrls = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> categoryName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> categoryTag = StringAdapter.fromJson(reader, customScalarAdapters)
                // The three durations are kept as separate doubles and are never combined or
                // normalised. For example, {"durationHours": 2.5} yields durationDays null,
                // durationHours 2.5 and durationMinutes null.
                7 -> durationDays = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                8 -> durationHours = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                9 -> durationMinutes = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                10 -> meetingPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> bookingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (destinationId == null) {
                        missingField(reader, "destinationId")
                        throw NullPointerException()
                    }
                    if (imageUrls == null) {
                        missingField(reader, "imageUrls")
                        throw NullPointerException()
                    }
                    if (name == null) {
                        missingField(reader, "name")
                        throw NullPointerException()
                    }
                    if (categoryId == null) {
                        missingField(reader, "categoryId")
                        throw NullPointerException()
                    }
                    if (categoryName == null) {
                        missingField(reader, "categoryName")
                        throw NullPointerException()
                    }
                    if (categoryTag == null) {
                        missingField(reader, "categoryTag")
                        throw NullPointerException()
                    }
                    // Named arguments make this call independent of the constructor's parameter
                    // order.
                    return FlightFragment.Data.Node.TripDetails.Flight.TimelineExploreExcursions.Excursion(
                        destinationId = destinationId,
                        imageUrls = imageUrls,
                        name = name,
                        description = description,
                        categoryId = categoryId,
                        categoryName = categoryName,
                        categoryTag = categoryTag,
                        durationDays = durationDays,
                        durationHours = durationHours,
                        durationMinutes = durationMinutes,
                        meetingPoint = meetingPoint,
                        bookingUrl = bookingUrl
                    )
                }
            }
        }
    }

    /**
     * Nullable fields are always written, so a null description or duration appears as a JSON null
     * rather than being dropped. Reading that output back gives the same nulls.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightFragment.Data.Node.TripDetails.Flight.TimelineExploreExcursions.Excursion
    ) {
        writer.name("destinationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.destinationId)
        writer.name("imageUrls")
        // imageUrls is written as a JSON array, which is empty when the list is empty.
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.imageUrls)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("categoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
        writer.name("categoryName")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
        writer.name("categoryTag")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryTag)
        writer.name("durationDays")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.durationDays)
        writer.name("durationHours")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.durationHours)
        writer.name("durationMinutes")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.durationMinutes)
        writer.name("meetingPoint")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPoint)
        writer.name("bookingUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingUrl)
    }

    /**
     * This order fixes the branch numbers in fromJson and matches the write order in toJson.
     */
    val RESPONSE_KEYS = listOf("destinationId", "imageUrls", "name", "description", "categoryId", "categoryName", "categoryTag", "durationDays", "durationHours", "durationMinutes", "meetingPoint", "bookingUrl")
}
