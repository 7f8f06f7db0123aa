/*
 * Maps a booking Link between JSON and the Link model, matching the four keys in RESPONSE_FIELDS
 * by their index. fromJson collects each key into a nullable local, rejects a response that lacks
 * __typename or isEligible, and then builds the Link. toJson writes all four keys back in the same
 * order, writing url and eligibilityReason as null when they are absent.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.Link

internal object EligibilityAdapter2: Adapter<Link> {


    val RESPONSE_FIELDS = listOf("__typename", "url", "isEligible", "eligibilityReason")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link {

        var _typename: String? = null
        var url: String? = null
        var isEligible: Boolean? = null
        var eligibilityReason: String? = null

        // Each case number is the key's position in RESPONSE_FIELDS, so reordering that list
        // without renumbering the cases would read values into the wrong variables. The loop stops
        // at the first result outside 0..3, and a repeated key keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> eligibilityReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only __typename and isEligible are required. url and eligibilityReason may be missing or
        // null and pass through as null.
        if (_typename == null) missingField(reader, "__typename")
        if (isEligible == null) missingField(reader, "isEligible")


        return Link(
            _typename = _typename,
            url = url,
            isEligible = isEligible,
            eligibilityReason = eligibilityReason
        )
    }

    /**
     * Writes name/value pairs only, so the enclosing object must already be open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value._typename)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("isEligible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
        writer.name("eligibilityReason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eligibilityReason)
    }
}
