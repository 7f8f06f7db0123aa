/*
 * Converts the CheckinLink model to and from a JSON object carrying a type name, an optional URL,
 * an eligibility flag and an optional reason. fromJson gathers the fields in any order into
 * nullable locals and builds the model at the end. toJson writes the four fields back in the order
 * of FIELD_NAMES.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.Link as CheckinLink
import util.HashCombiner

object CheckinEligibilityAdapter : Adapter<CheckinLink> {
    /**
     * Positions in this list are the indices matched by the when arms in fromJson, so reordering
     * it changes which local each value lands in.
     */
    val FIELD_NAMES = listOf("__typename", "url", "isEligible", "eligibilityReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckinLink {
        var typename: String? = null
        var url: String? = null
        var isEligible: Boolean? = null
        var eligibilityReason: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isEligible = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> eligibilityReason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename and isEligible are required and fail through missingField when absent, while
        // url and eligibilityReason may stay null; for example,
        // {"__typename":"X","isEligible":true} yields a link with both null.
        return CheckinLink(
            _typename = typename ?: missingField(reader, "__typename"),
           url = url,
            isEligible = isEligible ?: missingField(reader, "isEligible"),
            eligibilityReason = eligibilityReason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckinLink) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value._typename)
        writer.name("url")
        val writerJsonWriter = writer
        val writerCustomScalarAdapters = customScalarAdapters
        val url = value.url
        val writeArgs = writerCustomScalarAdapters

        val value2 = url
        Adapters.NullableStringAdapter.toJson(writerJsonWriter, writeArgs, value2)
        writer.name("isEligible")
        // Writes the flag, then the name of the following field
        HashCombiner.writeBooleanThenName(value.isEligible, Adapters.BooleanAdapter, writer, customScalarAdapters, "eligibilityReason")
        // No name call precedes this value because the helper above already wrote
        // "eligibilityReason".
        val value5 = value.eligibilityReason
        val writeArgs3 = writer
        Adapters.NullableStringAdapter.toJson(writeArgs3, customScalarAdapters, value5)
    }
}
