/*
 * Converts a DestinationRepresentative to and from JSON, with two required names, an optional
 * image URL and phone number, and a required list of schedules whose elements
 * LocalTimeRangeAdapter handles. fromJson fills local variables as each listed field name comes
 * up, then validates the required ones and builds the object. toJson emits all five fields in the
 * order of fieldNames.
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
import app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative
import app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule as LocalTimeRange

object ProfileAdapter : Adapter<DestinationRepresentative> {
    private const val FIRST_NAME = "firstName"
    private const val LAST_NAME = "lastName"
    private const val IMAGE_URL = "imageUrl"
    private const val PHONE_NUMBER = "phoneNumber"
    private const val SCHEDULES = "schedules"

    /**
     * Positions in this list drive the when branches in fromJson: imageUrl is 2 and schedules is
     * 4, so inserting or reordering an entry means renumbering those branches.
     */
    val fieldNames = listOf(
            FIRST_NAME,
            LAST_NAME,
            IMAGE_URL,
            PHONE_NUMBER,
            SCHEDULES
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationRepresentative {
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        var phoneNumber: String? = null
        var schedules: List<LocalTimeRange>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // This uses the nullable adapter, so a JSON null or an absent key both leave
                // imageUrl null, and neither case is checked later.
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the element adapter so that each element is read as its own JSON
                // object. The list itself is required, but an empty array is accepted and yields
                // an empty list.
                4 -> schedules = ListAdapter(LocalTimeRangeAdapter.obj()).fromJson(reader, customScalarAdapters)
                else -> {
                    if (firstName == null) {
                        missingField(reader,FIRST_NAME)
                    }
                    if (lastName == null) {
                        missingField(reader,LAST_NAME)
                    }
                    // Only firstName, lastName and schedules are enforced here. missingField
                    // throws, so the !! below never meets null.
                    if (schedules == null) {
                        missingField(reader,SCHEDULES)
                    }
                    return DestinationRepresentative(
                            firstName = firstName!!,
                            lastName = lastName!!,
                            imageUrl = imageUrl,
                            phoneNumber = phoneNumber,
                            schedules = schedules!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationRepresentative) {
        writer.name(FIRST_NAME)
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name(LAST_NAME)
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name(IMAGE_URL)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name(PHONE_NUMBER)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name(SCHEDULES)
        // The nullable fields are still written, as JSON null when unset, so the output always
        // carries all five keys.
        ListAdapter(LocalTimeRangeAdapter.obj()).toJson(writer, customScalarAdapters, value.schedules)
    }
}
