package app.flight.adapter

import app.flight.model.TimelineItem
import app.flight.model.TripQuery
import app.outline.AdapterOutline
import com.lansano.otpublishers.headless.UI.Helper.g_2
import com.lansano.otpublishers.headless.UI.extensions.f_2

/**
 * A polymorphic adapter: the typename read before any field decides between TimelineLink and
 * Other.
 */
object TimelineItemAdapter2 : r3.a_2<TimelineItem> {
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): TimelineItem {
        var typename = f_2.y(reader)
        // Only the exact string "TimelineLink" gets the link fields. Every other typename becomes
        // Other, and no further fields are kept.
        if (typename == "TimelineLink") {
            var url: String? = null
            var isEligible: Boolean? = null
            var eligibilityReason: String? = null
            while (true) {
                // The branch numbers assume TimelineLinkAdapter.responseNames lists __typename,
                // url, isEligible and eligibilityReason in that order.
                when (reader.x0(TimelineLinkAdapter.responseNames)) {
                    0 -> {
                        typename = r3.c_2.a.a(reader, customScalarAdapters) as String
                    }
                    1 -> {
                        url = r3.c_2.i.a(reader, customScalarAdapters) as String?
                    }
                    2 -> {
                        // isEligible is required. A null fails the non-null cast, and a missing
                        // field is caught in the else branch.
                        isEligible = r3.c_2.f.a(reader, customScalarAdapters) as Boolean
                    }
                    3 -> {
                        eligibilityReason = r3.c_2.i.a(reader, customScalarAdapters) as String?
                    }
                    else -> {
                        if (typename == null) {
                            g_2.z(reader, "__typename")
                        }
                        if (isEligible == null) {
                            g_2.z(reader, "isEligible")
                        }
                        return TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.TimelineLink(typename, url, isEligible, eligibilityReason)
                    }
                }
            }
        }
        // For other types only __typename (index 0) is read. The loop stops at the first other
        // index.
        while (reader.x0(OtherTimelineItemAdapter.responseNames) == 0) {
            typename = r3.c_2.a.a(reader, customScalarAdapters) as String
        }
        return TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.Other(typename)
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: TimelineItem) {
        // Writes the subtype's own fields. A TimelineItem of any other class throws
        // NoWhenBranchMatchedException.
        when (value) {
            is TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.TimelineLink -> {
                writer.H0("__typename")
                r3.c_2.a.b(writer, customScalarAdapters, value.__typename)
                writer.H0("url")
                val nullableStringAdapter = r3.c_2.i
                nullableStringAdapter.b(writer, customScalarAdapters, value.url)
                writer.H0("isEligible")
                val booleanAdapter = r3.c_2.f
                // Writes isEligible, then the name of the next field.
                AdapterOutline.writeBooleanAndNextName(value.isEligible, booleanAdapter, writer, customScalarAdapters, "eligibilityReason")
                nullableStringAdapter.b(writer, customScalarAdapters, value.eligibilityReason)
            }
            is TripQuery.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.Other -> {
                writer.H0("__typename")
                r3.c_2.a.b(writer, customScalarAdapters, value.__typename)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
