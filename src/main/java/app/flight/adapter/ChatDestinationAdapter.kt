/*
 * Converts the assistance part of a booking between JSON and its Kotlin value, covering four
 * properties. fromJson collects each property into a local as its name comes up, then builds the
 * value and fails on any required one still unset. toJson writes the same four names in a fixed
 * order. The list of representatives is handled the same way in both directions: ProfileAdapter2
 * is wrapped as an object adapter inside a list adapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import flight.BookingQuery.Data.Trip.Booking.Assistance
import flight.BookingQuery.Data.Trip.Booking.Representative as DestinationRepresentative

object ChatDestinationAdapter : Adapter<Assistance> {
    /**
     * Positions in this list are the indices matched in fromJson, from 0 for __typename to 3 for
     * destinationRepresentatives. Reordering it without also changing the when branches would put
     * values into the wrong locals.
     */
    val RESPONSE_NAMES = listOf("__typename", "chatEnabled", "destinationPhoneNumber",
            "destinationRepresentatives")

    /**
     * A missing required property makes the reader fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Assistance {
        // Each local starts null, so after the loop a null means the property never appeared.
        var __typename: String? = null
        var chatEnabled: Boolean? = null
        var destinationPhoneNumber: String? = null
        var destinationRepresentatives: kotlin.collections.List<DestinationRepresentative>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // This is the only property that may be absent or null. It goes straight into the
                // result, while the other three go through missingField.
                2 -> destinationPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> destinationRepresentatives =
                        ListAdapter(ProfileAdapter2.obj()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Assistance(
            __typename = __typename ?: missingField(reader, "__typename"), chatEnabled = chatEnabled ?: missingField(reader,
                    "chatEnabled"), destinationPhoneNumber = destinationPhoneNumber, destinationRepresentatives =
            destinationRepresentatives ?: missingField(reader, "destinationRepresentatives")
        )
    }

    /**
     * No object braces are written here, so the caller must open and close the object. For each
     * representative in the list, obj() does that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Assistance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("chatEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.chatEnabled)
        writer.name("destinationPhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationPhoneNumber)
        writer.name("destinationRepresentatives")
        ListAdapter(ProfileAdapter2.obj()).toJson(writer, customScalarAdapters, value.destinationRepresentatives)
    }
}
