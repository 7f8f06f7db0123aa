/*
 * Converts one trip activity between its JSON object form and the Activity model, in both
 * directions. fromJson matches each key against fieldNames, keeps each value in a nullable local,
 * and builds the model once the reader reports no more keys. toJson writes the same eight keys
 * back in the order of fieldNames. The required fields name, imageUrls and travelers end the read
 * through missingField if their key never appeared, while the other five may stay null.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FlightFragment
import util.HashCombiner

object ActivityAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.Activity> {
    /**
     * Each name's position is the number its when branch in fromJson matches, so inserting or
     * reordering a name here means renumbering those branches; for example, "meetingPoint" sits at
     * position 4 and is handled by branch 4.
     */
    val fieldNames =
        listOf("name", "description", "imageUrl", "imageUrls", "meetingPoint", "supplierName", "travelers", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FlightFragment.Data.Node.TripDetails.Flight.Activity {
        // Every local starts at null so that, at the end of the object, an absent key can be told
        // apart from one that was read; a key seen twice keeps its last value.
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageUrls: List<String>? = null
        var meetingPoint: String? = null
        var supplierName: String? = null
        var travelers: List<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler>? = null
        var url: String? = null
        while (true) {
            // selectName skips keys that are not in fieldNames and returns -1 once the object has
            // no keys left, which sends control to the else branch that assembles the result.
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // imageUrls wraps StringAdapter in ListAdapter, while travelers is read through
                // HashCombiner.readList. b() writes both of them through ListAdapter.
                3 -> imageUrls =
                    ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)

                4 -> meetingPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> supplierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> travelers = HashCombiner.readList(PassengerAdapter.obj(), reader, customScalarAdapters)
                7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return FlightFragment.Data.Node.TripDetails.Flight.Activity(
                    name = name ?: missingField(reader, "name"),
                    description = description,
                    imageUrl = imageUrl,
                    imageUrls = imageUrls ?: missingField(reader, "imageUrls"),
                    meetingPoint = meetingPoint,
                    supplierName = supplierName,
                    travelers = travelers ?: missingField(reader, "travelers"),
                    url = url
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightFragment.Data.Node.TripDetails.Flight.Activity
    ) {
        // Nullable fields are written even when they are null, so the output carries all eight
        // keys.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("imageUrls")
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.imageUrls)
        writer.name("meetingPoint")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPoint)
        writer.name("supplierName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.supplierName)
        writer.name("travelers")
        ListAdapter(PassengerAdapter.obj()).toJson(writer, customScalarAdapters, value.travelers)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
