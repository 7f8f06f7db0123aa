/*
 * Converts the assistance block of a trip's details between JSON and the Assistance type. fromJson
 * collects the four fields by name in any order and hands each representative object to
 * ProfileAdapter, then enforces the required fields. toJson writes the same four fields back in
 * list order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment

object DestinationInfoAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Assistance> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "chatEnabled",
        "destinationPhoneNumber",
        "destinationRepresentatives",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Assistance {
        var __typename: String? = null
        var chatEnabled: Boolean? = null
        var destinationPhoneNumber: String? = null
        var destinationRepresentatives: List<FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> destinationPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes ProfileAdapter open and close each representative's JSON object
                // around its own field reading, and list() applies that to every element of the
                // array. An empty array therefore gives an empty list rather than triggering
                // missingField.
                3 -> destinationRepresentatives = ProfileAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // chatEnabled and the representatives list are required and throw through missingField
        // when absent. destinationPhoneNumber may be missing or null and stays null.
        return FlightFragment.Data.Node.TripDetails.Assistance(
            __typename = __typename ?: missingField(reader, "__typename"),
            chatEnabled = chatEnabled ?: missingField(reader, "chatEnabled"),
            destinationPhoneNumber = destinationPhoneNumber,
            destinationRepresentatives = destinationRepresentatives ?: missingField(reader, "destinationRepresentatives"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Assistance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("chatEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.chatEnabled)
        writer.name("destinationPhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationPhoneNumber)
        writer.name("destinationRepresentatives")
        // A fresh obj().list() wrapper is built on each call. It writes the array and wraps each
        // representative in its own object, mirroring the read path.
        ProfileAdapter.obj().list().toJson(writer, customScalarAdapters, value.destinationRepresentatives)
    }
}
