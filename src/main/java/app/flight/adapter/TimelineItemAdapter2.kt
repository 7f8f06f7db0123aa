/*
 * Turns a timeline item into one of two model classes chosen by its __typename, and writes either
 * one back. A TimelineLink typename gets its url, isEligible and eligibilityReason read, with
 * isEligible required. Any other typename yields an Other that holds only the typename. On write,
 * the runtime class of the value decides which fields are emitted.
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
import app.flight3.FlightFragment as TripQuery
import app.flight3.TimelineItems as TimelineItem
import com.apollographql.apollo.api.json.readTypename

object TimelineItemAdapter2 : Adapter<TimelineItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineItem {
        // readTypename supplies the typename that selects the branch before any other field is
        // parsed; field 0 inside the loop can set it again.
        var typename = reader.readTypename()
        // The comparison is exact and case-sensitive, so any other spelling falls through to the
        // Other path.
        if (typename == "TimelineLink") {
            var url: String? = null
            var isEligible: Boolean? = null
            var eligibilityReason: String? = null
            while (true) {
                // The branch numbers assume (EligibilityUrlFields.FIELDS as List<String>) lists __typename,
                // url, isEligible and eligibilityReason in that order.
                when (reader.selectName((EligibilityUrlFields.FIELDS as List<String>))) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    1 -> {
                        url = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    2 -> {
                        isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    3 -> {
                        eligibilityReason = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    else -> {
                        if (typename == null) {
                            missingField(reader, "__typename")
                        }
                        // url and eligibilityReason may be absent or null. Only isEligible must be
                        // present, so a link without it throws from missingField.
                        if (isEligible == null) {
                            missingField(reader, "isEligible")
                        }
                        return TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.TimelineLink(typename, url, isEligible, eligibilityReason)
                    }
                }
            }
        }
        // For non-link items only __typename is taken and every other field is ignored. The loop
        // ends as soon as selectName returns anything but 0.
        while (reader.selectName((TypenameProbeFields.FIELDS as List<String>)) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Unrecognized typenames still parse: an item whose __typename is "Banner" comes back as
        // Other("Banner").
        return TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.Other(typename)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimelineItem) {
        // Dispatch is on the model class, not on the stored __typename string. A TimelineItem of
        // any third class reaches the else branch and throws.
        when (value) {
            is TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.TimelineLink -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("url")
                val nullableStringAdapter = NullableStringAdapter
                nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("isEligible")
                val booleanAdapter = BooleanAdapter
                // Writes isEligible, then the name of the next field.
                AdapterHelpers.writeBooleanAndNextName(value.isEligible, booleanAdapter, writer, customScalarAdapters, "eligibilityReason")
                // There is no writer.name call here, because the helper above has already written
                // the name eligibilityReason.
                nullableStringAdapter.toJson(writer, customScalarAdapters, value.eligibilityReason)
            }
            is TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.Other -> {
                // Other writes only __typename, matching the single field its read path keeps.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
