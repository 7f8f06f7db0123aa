/*
 * Decodes and encodes a polymorphic timeline element, choosing the concrete model by its
 * __typename. fromJson reads the typename first: "TimelineLink" gets its fields read into locals
 * and checked, and any other typename yields a TypenameStub carrying only the typename. toJson
 * switches on the runtime type of the value and writes the fields of that type.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TimelineLink
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TypenameStub
import app.flight3.TimelineElement
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename

internal object TimelineElementAdapter : Adapter<TimelineElement> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TimelineElement {
        val __typename = reader.readTypename()
        return when (__typename) {
            "TimelineLink" -> {
                // Seeded with the typename already read, so it is non-null even if the loop never
                // meets __typename again. Branch 0 overwrites it when it does.
                var typename: String? = __typename
                var url: String? = null
                var isEligible: Boolean? = null
                var eligibilityReason: String? = null
                while (true) {
                    // The branch indexes must follow the order of
                    // (EligibilityUrlAltFields.FIELDS as List<String>).
                    when (reader.selectName((EligibilityUrlAltFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> eligibilityReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // typename and isEligible are required. url and eligibilityReason stay null when
                // they are absent or null.
                check(typename != null) { missingField(reader, "__typename") }
                check(isEligible != null) { missingField(reader, "isEligible") }
                TimelineLink(
                    __typename = typename,
                    url = url,
                    isEligible = isEligible,
                    eligibilityReason = eligibilityReason)
            }
            else -> {
                // Any typename other than "TimelineLink" lands here; for example, "Other" yields
                // TypenameStub("Other"). Only index 0 of TypenameStubFields.FIELDS is read, and
                // the loop stops at the first selectName result that is not 0.
                var typename: String = __typename
                while (reader.selectName((TypenameStubFields.FIELDS as List<String>)) == 0) {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                TypenameStub(__typename = typename)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TimelineElement,
    ) {
        when (value) {
            is TimelineLink -> {
                // Writes all four TimelineLink fields, including url and eligibilityReason when
                // they are null, so the output always carries the same names.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("url")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("isEligible")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
                writer.name("eligibilityReason")
                NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.eligibilityReason)
            }

            is TypenameStub -> {
                // A stub writes only its typename, because it holds no other fields to reproduce.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }
    }
}
