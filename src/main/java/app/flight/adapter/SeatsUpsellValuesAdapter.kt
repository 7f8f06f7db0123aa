/*
 * Reads and writes a seats-upsell timeline entry whose concrete form depends on its __typename.
 * fromJson reads the typename first. For "TimelineLink" it collects url, isEligible and
 * eligibilityReason into a TimelineLink, and any other typename yields an Other that keeps only
 * the typename. toJson dispatches on the runtime type and writes __typename first in both cases,
 * so the output can be read back along the same typename-first path.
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
import app.flight3.FlightFragment
import app.flight3.TimelineItem
import util.HashCombiner
import com.apollographql.apollo.api.json.readTypename

object SeatsUpsellValuesAdapter : Adapter<TimelineItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineItem {
        // This is a var so that the TimelineLink branch can overwrite it when selectName later
        // matches index 0; the choice of branch is still made from this first reading.
        var typename = reader.readTypename()

        when (typename) {
            "TimelineLink" -> {
                var url: String? = null

                var isEligible: Boolean? = null

                var eligibilityReason: String? = null

                while (true) {
                    // Indexes 0 to 3 must stay in step with the order of
                    // EligibilityUrlThirdFields.FIELDS. isEligible is required, so the read ends
                    // in missingField if its key never arrives, while url and eligibilityReason
                    // may stay null.
                    when (reader.selectName((EligibilityUrlThirdFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> eligibilityReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.TimelineLink(
                            typename = typename ?: missingField(reader, "__typename"),
                            url = url,
                            isEligible = isEligible ?: missingField(reader, "isEligible"),
                            eligibilityReason = eligibilityReason
                        )
                    }
                }
            }
            else -> {
                var _typename = typename
                run {
                    // Reads keys until selectName returns anything other than 0, overwriting
                    // _typename each time index 0 matches; no other value from this object is
                    // kept.
                    while (reader.selectName((TypenameStubFields.FIELDS as List<String>)) == 0) {
                        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                }

                return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.Other(
                    _typename
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimelineItem,
    ) {
        // A TimelineItem that is neither of these two types matches no branch and writes nothing.
        when (value) {
            is FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.TimelineLink -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("url")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("isEligible")
                // Writes the flag, then the name of the following field.
                HashCombiner.writeBooleanThenName(value.isEligible, BooleanAdapter, writer, customScalarAdapters, "eligibilityReason")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.eligibilityReason)
            }
            is FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.Other -> {
                run {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                }
            }
        }
    }
}
